// Stand-in.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent extends cpw.mods.fml.common.eventhandler.Event {
    public final net.minecraft.entity.Entity entity;
    public EntityJoinWorldEvent(net.minecraft.entity.Entity entity) { this.entity = entity; }
}
