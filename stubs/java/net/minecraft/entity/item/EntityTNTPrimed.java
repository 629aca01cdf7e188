// Stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;

public class EntityTNTPrimed extends net.minecraft.entity.Entity {
    private final EntityLivingBase placer;
    public EntityTNTPrimed(EntityLivingBase placer) { this.placer = placer; }
    public EntityLivingBase func_94083_c() { return placer; }
}
