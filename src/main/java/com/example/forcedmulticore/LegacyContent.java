/*
 * Builds the mod's one achievement into a static field that stays null until register runs; it
 * sits at column 0, row -4 with a block icon and no parent.
 */
package com.example.forcedmulticore;

import net.minecraft.init.Blocks;
import net.minecraft.stats.Achievement;

/**
 * The mod's achievement, made and registered at pre-init.
 */
final class LegacyContent {
    static Achievement fineAchievement;

    static void register() {
        fineAchievement = new Achievement("achievement.forcedmulticore.fine", "forcedmulticore.fine", 0, -4,
                Blocks.field_150480_ab, null).func_75971_g();
    }
}
