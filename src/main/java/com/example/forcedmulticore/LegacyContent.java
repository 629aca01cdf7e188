package com.example.forcedmulticore;

import net.minecraft.init.Blocks;
import net.minecraft.stats.Achievement;

/**
 * The mod's achievements, made and registered at pre-init.
 */
final class LegacyContent {
    static Achievement fineAchievement;
    static Achievement tntAchievement;

    static void register() {
        fineAchievement = new Achievement("achievement.forcedmulticore.fine", "forcedmulticore.fine", 0, -4,
                Blocks.field_150480_ab, null).func_75971_g();
        tntAchievement = new Achievement("achievement.forcedmulticore.tnt", "forcedmulticore.tnt", 2, -4,
                Blocks.field_150335_W, fineAchievement).func_75971_g();
    }
}
