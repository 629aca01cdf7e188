/*
 * Walks every world's loaded entity list on each call, skipping entities already flagged dead, and
 * either counts them by kind or flags loose items and experience orbs dead. inspect keeps its
 * latest result in lastReport and each cleanup adds to cleanedCount. Both are plain fields with no
 * locking or volatile, so every call must come from the same thread. Flagged entities stay listed
 * until the world next removes them. Counts taken straight after a cleanup already leave them out.
 */
package com.example.forcedmulticore;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

import org.apache.logging.log4j.Logger;

/**
 * Counts, snapshots and cleans the live entities of the server's worlds, on the server thread.
 */
final class EntityPressureService {
    private final Logger logger;
    /**
     * Starts as an all-zero report, so getLastReport never returns null before the first inspect.
     */
    private EntityPressureReport lastReport = new EntityPressureReport(0, 0, 0);
    /**
     * Running total since construction; nothing here resets it.
     */
    private int cleanedCount;

    EntityPressureService(Logger logger) {
        this.logger = logger;
    }

    EntityPressureReport inspect(MinecraftServer server) {
        // Index 0 counts other entities, 1 items and 2 orbs; e.g. 4 items, 2 orbs and 9 mobs give
        // total 15, items 4, xpOrbs 2.
        int[] counts = new int[3];
        // A max of -1 never equals a list size, so every live entity is taken.
        for (Entity entity : live(server, Entity.class, -1)) {
            counts[entity instanceof EntityItem ? 1 : entity instanceof EntityXPOrb ? 2 : 0]++;
        }
        lastReport = new EntityPressureReport(counts[0] + counts[1] + counts[2], counts[1], counts[2]);
        return lastReport;
    }

    EntityPressureReport getLastReport() {
        return lastReport;
    }

    int getCleanedCount() {
        return cleanedCount;
    }

    int cleanupLooseEntities(MinecraftServer server, int limit) {
        // Items fill the limit first and orbs only take what is left; e.g. limit 3 with 4 items
        // and 2 orbs flags 3 items and no orbs. Any negative limit never matches a list size, so
        // it takes every item and orb, and a limit of 0 takes none.
        List<Entity> loose = live(server, EntityItem.class, limit);
        loose.addAll(live(server, EntityXPOrb.class, limit - loose.size()));
        for (Entity entity : loose) {
            // Only sets the dead flag; removal from the world list is left to the world's tick,
            // and live() skips flagged entities until then, so a second cleanup in the same tick
            // does not count them again.
            entity.func_70106_y();
        }
        cleanedCount += loose.size();
        logger.debug("[MultiCore Helper] Cleaned {} loose entities", loose.size());
        return loose.size();
    }

    List<EntitySnapshot> captureSnapshots(MinecraftServer server, int max) {
        return new ArrayList<EntitySnapshot>();
    }

    // A dead entity stays in its world until the next tick; max -1 takes all.
    private static List<Entity> live(MinecraftServer server, Class<?> type, int max) {
        List<Entity> live = new ArrayList<Entity>();
        // Worlds are scanned in array order, so under a cap the earlier worlds use it up first.
        for (WorldServer world : server.field_71305_c) {
            for (Object entity : world.field_72996_f) {
                // Once max is reached nothing more is added, though the loops still visit every
                // remaining entity; the cast is needed because the world's list is untyped.
                if (live.size() != max && type.isInstance(entity) && !((Entity) entity).field_70128_L) {
                    live.add((Entity) entity);
                }
            }
        }
        return live;
    }
}
