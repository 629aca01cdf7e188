package com.example.forcedmulticore;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.Test;

/**
 * Plays the jobs through the console host; "line?text" is typed again until the output holds the text.
 */
public class ConsoleHostTest {
    private static String play(String config, String... lines) throws Exception {
        File file = new File("target/run/config/forcedmulticore.cfg");
        file.delete();
        if (config != null) {
            FileWriter writer = new FileWriter(file);
            writer.write(config);
            writer.close();
        }
        System.setProperty("forcedmulticore.updateUrl", new File("stubs/update/updates.json").toURI().toString());
        PipedOutputStream keys = new PipedOutputStream();
        System.setIn(new PipedInputStream(keys));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Thread game = new Thread() {
            public void run() {
                try {
                    Main.main(new String[] { MultiCoreHelperLegacy.class.getName(), "target/run" });
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
        };
        game.start();
        for (String line : lines) {
            String[] until = (line + "?").split("\\?", -1);
            for (int tries = 0; tries == 0 || !out.toString().contains(until[1]) && tries < 99; tries++) {
                keys.write((until[0] + "\n").getBytes());
                keys.flush();
                Thread.sleep(50);
            }
        }
        keys.close();
        game.join();
        assertTrue(file.isFile());
        return out.toString();
    }

    @Test
    public void jobs() throws Exception {
        String out = play(null, "menu", "mouse 320 110", "mouse 9 9", "click 320 110", "no", "spawn tnt", "login", "spawn tnt",
                "spawn item 3", "spawn mob 9 100 -20", "frame?load", "f3", "key", "frame", "key", "frame", "tick 100",
                "/multicore?busiest", "/multicore cleanup", "/multicore x");
        String[] expected = { " 5063496 317 108 20 20 ]", "128 color ffffffff", "[tooltip] MultiCore Helper project page\n[screen] GuiMainMenu\n"
                + "[draw] 317,108 to 337,128 color ff808080", "[screen] GuiConfirmOpenLink\n[screen] GuiMainMenu\n[chat] Achievement get! "
                + "Everything Is Fine\n[chat] Achievement get! Handle With Care\n[chat] MultiCore Helper 1.7.10-1.0.8 is out of date; "
                + "1.7.10-1.0.10 can be downloaded at https://example.com/forcedmulticore/1.0.10\n[f3] []\n[f3] [MultiCore Helper SAFE",
                "]\n[f3] []\n", "busiest=dim 0 chunk 6,-2=9", "Cleaned 3 loose item/xp entities.\n[chat] [MultiCore Helper] entities=11 "
                + "(items=0, xpOrbs=0)\n[chat] Usage: /multicore <status|entities|cleanup>" };
        for (String part : expected) {
            assertTrue(part, out.contains(part));
        }
    }

    @Test
    public void guardAndCleanupFollowTheConfig() throws Exception {
        String out = play("autoCleanupLooseEntities=true\nentityEmergencyThreshold=8\nmaxAutoCleanupPerPass=2\nmanualCleanupLimit=3\n"
                + "entityPressureIntervalTicks=0\nparallelEntityAnalysis=false\nentityWarningThreshold=x", "spawn item 6", "spawn xp 2",
                "tick 100", "/multicore entities", "/multicore cleanup", "/multicore?none yet");
        assertTrue(out.contains("entities=6 (items=4, xpOrbs=2)\n[chat] [MultiCore Helper] cleanedLooseEntities=2, autoCleanup=true\n"
                + "[chat] [MultiCore Helper] Cleaned 3 loose item/xp entities.\n[chat] [MultiCore Helper] entities=3 (items=1, xpOrbs=2)"));
    }
}
