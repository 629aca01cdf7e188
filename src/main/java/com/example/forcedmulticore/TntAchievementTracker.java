package com.example.forcedmulticore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Gives the TNT achievement to the player whose lit TNT enters the world.
 */
public final class TntAchievementTracker {
    @SubscribeEvent
    public void onEntityJoin(EntityJoinWorldEvent event) {
        Object placer = event.entity instanceof EntityTNTPrimed ? ((EntityTNTPrimed) event.entity).func_94083_c() : null;
        if (placer instanceof EntityPlayer && LegacyContent.tntAchievement != null) {
            ((EntityPlayer) placer).func_71029_a(LegacyContent.tntAchievement);
        }
    }
}
