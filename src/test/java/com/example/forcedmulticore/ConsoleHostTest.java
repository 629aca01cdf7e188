/*
 * Runs the mod end to end through the console host Main. Each test writes or omits a config file,
 * feeds typed lines as standard input, captures standard output and checks that it contains an
 * expected slice. play swaps the mod's chat prefix for a bar so expected text stays short. It also
 * asserts that the config file exists afterwards, which for an empty config shows that defaults
 * were written.
 */
package com.example.forcedmulticore;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.Test;

/**
 * Plays the mod through the console host, as a player and a server admin would.
 */
public class ConsoleHostTest {
    private static String play(String config, String lines) throws Exception {
        File file = new File("target/run/config/forcedmulticore.cfg");
        // Deleting first makes each run start clean; an empty config string then leaves no file,
        // so the mod takes its write-defaults path.
        file.delete();
        if (!config.isEmpty()) {
            FileWriter writer = new FileWriter(file);
            writer.write(config);
            writer.close();
        }
        // Main reads these lines from System.in, and everything it prints, chat and draw lines
        // included, goes to out.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Main.main(new String[] { MultiCoreHelperLegacy.class.getName(), "target/run" });
        assertTrue(file.isFile());
        return out.toString().replace("[chat] [MultiCore Helper] ", "|");
    }

    @Test
    public void menuButtonAchievementAndCommands() throws Exception {
        // Expected trace: menu lists the buttons with the link at 317,108. mouse 320 110 hovers it
        // (white border, tooltip) and mouse 9 9 does not (grey border). login earns the
        // achievement. cleanup flags the 3 items, leaving the 9 mobs. x prints usage, and bare
        // /multicore prints status.
        assertTrue(play("", "menu\nmouse 320 110\nmouse 9 9\nlogin\nspawn item 3\nspawn mob 9\n/multicore cleanup\n/multicore x\n/multicore")
                .contains(" 5063496 317 108 20 20 ]\n[draw] 317,108 337,128 ffffffff\n[draw] 318,109 336,127 b0202020\n[tooltip] MultiCore Helper project page\n[draw] 317,108 337,128 ff808080\n[draw] 318,109 336,127 b0202020\n[chat] Achievement get! Everything Is "
                        + "Fine\n|Cleaned 3 loose item/xp entities.\n|entities=9 (items=0, xpOrbs=0)\n[chat] Usage: /multicore <status|entities|cleanup>\n|logicalCpus="));
    }

    @Test
    public void guardAndCleanupFollowTheConfig() throws Exception {
        // Interval 0 is raised to 1 and the bad warning threshold keeps its default. With 6 items
        // and 2 orbs, 8 live entities meet the emergency threshold of 8, and the expected text
        // shows 2 items removed over the 9 ticks, leaving items=4, xpOrbs=2. The manual limit of 3
        // then takes items before orbs, leaving items=1.
        assertTrue(play("autoCleanupLooseEntities=true\nentityEmergencyThreshold=8\nmaxAutoCleanupPerPass=2\nmanualCleanupLimit=3\n"
                + "entityPressureIntervalTicks=0\nentityWarningThreshold=x", "spawn item 6\nspawn xp 2\ntick 9\n/multicore entities\n"
                + "/multicore cleanup").contains("|entities=6 (items=4, xpOrbs=2)\n|cleanedLooseEntities=2, autoCleanup=true\n"
                + "|Cleaned 3 loose item/xp entities.\n|entities=3 (items=1, xpOrbs=2)\n"));
    }
}
