// Stand-in.
package net.minecraft.client.settings;

public class KeyBinding {
    public KeyBinding(String description, int key, String category) {}
    /**
     * Always false in this stub; the game gives true once for each press.
     */
    public boolean func_151468_f() { return false; }
}
