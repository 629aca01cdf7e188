// Stand-in.
package net.minecraft.world;

public class World {
    public java.util.List field_72996_f = new java.util.ArrayList();
    /**
     * Always adds and returns true in this stub; the game may refuse an entity whose chunk is not
     * loaded.
     */
    public boolean func_72838_d(net.minecraft.entity.Entity entity) { return field_72996_f.add(entity); }
}
