// Stand-in.
package net.minecraft.entity.item;

public class EntityItem extends net.minecraft.entity.Entity {}