// Stand-in.
package net.minecraft.entity;

public class Entity {
    public double field_70165_t, field_70161_v;
    public int field_71093_bK;
    public boolean field_70128_L;
    public void func_70106_y() { field_70128_L = true; }
}
