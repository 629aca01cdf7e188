package com.example.forcedmulticore;

import net.minecraft.entity.Entity;

/**
 * What the worker threads read of one entity instead of the world: its dimension and chunk.
 */
final class EntitySnapshot {
    final String chunk;

    EntitySnapshot(Entity entity) {
        chunk = "dim " + entity.field_71093_bK + " chunk " + ((int) Math.floor(entity.field_70165_t) >> 4) + ","
                + ((int) Math.floor(entity.field_70161_v) >> 4);
    }
}
