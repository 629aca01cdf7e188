// Stand-in.
package net.minecraft.server;

/** Extends the player only to share its chat printing. */
public class MinecraftServer extends net.minecraft.entity.player.EntityPlayer {
    private static MinecraftServer running;
    /**
     * One world in this stub; the game's server holds one per dimension, three by default.
     */
    public net.minecraft.world.WorldServer[] field_71305_c = { new net.minecraft.world.WorldServer() };
    public final java.util.Map<String, net.minecraft.command.ICommand> commands = new java.util.HashMap();
    public MinecraftServer() { running = this; }
    public static MinecraftServer func_71276_C() { return running; }
    public void stop() { running = null; }
}
