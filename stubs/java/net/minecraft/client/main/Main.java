// Stand-in for the game's launcher: the console host.
package net.minecraft.client.main;

import cpw.mods.fml.common.*;
import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

/** Plays the mod class args[0] in the run folder args[1], a typed line at a time. */
public class Main {
    /**
     * Plays typed lines such as menu, mouse, login, spawn, tick and slash commands from standard
     * input instead of starting the game, whose launcher takes launch options rather than a mod
     * class and folder.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Class<?> type = Class.forName(args[0]);
        String modid = type.getAnnotation(Mod.class).modid();
        net.minecraft.client.resources.I18n.LANG.load(type.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang"));
        MinecraftForge.EVENT_BUS = new EventBus();
        EventBus fml = FMLCommonHandler.instance().bus = new EventBus();
        Minecraft mc = Minecraft.func_71410_x();
        Object mod = type.newInstance();
        fire(mod, new FMLPreInitializationEvent(new File(args[1], "config/" + modid + ".cfg")));
        fire(mod, new FMLInitializationEvent());
        MinecraftServer server = new MinecraftServer();
        List<Entity> world = server.field_71305_c[0].field_72996_f;
        fire(mod, new FMLServerStartingEvent());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            String[] words = (line + " 0 0 0").split(" ");
            try {
                int count = Math.max(1, Integer.parseInt(words[line.startsWith("tick") ? 1 : 2]));
                if (line.startsWith("/")) {
                    words = line.substring(1).split(" ");
                    // Calls the command directly with the server as sender, skipping the
                    // permission checks of the game's command manager.
                    server.commands.get(words[0]).func_71515_b(server, Arrays.copyOfRange(words, 1, words.length));
                } else if (line.equals("login")) {
                    fml.post(new PlayerEvent.PlayerLoggedInEvent(mc.field_71439_g = new net.minecraft.client.entity.EntityClientPlayerMP()));
                } else if (line.equals("menu")) {
                    mc.func_147108_a(new GuiMainMenu());
                    System.out.println("[buttons] " + mc.field_71462_r.field_146292_n);
                } else if (words[0].equals("mouse")) {
                    mc.field_71462_r.func_73863_a(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                }
                for (int i = 0; words[0].equals("spawn") && i < count; i++) {
                    server.field_71305_c[0].func_72838_d(words[1].equals("item") ? new EntityItem() : words[1].equals("xp") ? new EntityXPOrb()
                            : new EntityLivingBase());
                }
                for (int i = 0; words[0].equals("tick") && i < count; i++) {
                    fml.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                    for (Iterator<Entity> it = world.iterator(); it.hasNext();) {
                        if (it.next().field_70128_L) {
                            it.remove();
                        }
                    }
                    fml.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
                }
            } catch (RuntimeException ex) {
                System.out.println(ex instanceof net.minecraft.command.WrongUsageException ? "[chat] Usage: " + ex.getMessage() : "[error] " + ex);
            }
        }
        fire(mod, new FMLServerStoppingEvent());
        server.stop();
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }
}
