// Stand-in.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class World {
    public java.util.List field_72996_f = new java.util.ArrayList();

    public boolean func_72838_d(Entity entity) {
        return !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entity)) && field_72996_f.add(entity);
    }
}
