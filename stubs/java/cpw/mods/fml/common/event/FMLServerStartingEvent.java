// Stand-in.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent {
    public void registerServerCommand(net.minecraft.command.ICommand command) {
        // Puts the command straight into the server's commands field under its func_71517_b name,
        // not through the server's command manager.
        net.minecraft.server.MinecraftServer.func_71276_C().commands.put(command.func_71517_b(), command);
    }
}
