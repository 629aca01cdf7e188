// Stand-in.
package cpw.mods.fml.client.registry;

/**
 * Registers nothing in this stub; FML adds the key to the game settings' key binding list.
 */
public class ClientRegistry { public static void registerKeyBinding(net.minecraft.client.settings.KeyBinding key) {} }
