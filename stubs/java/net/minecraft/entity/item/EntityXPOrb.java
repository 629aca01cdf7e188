// Stand-in.
package net.minecraft.entity.item;

public class EntityXPOrb extends net.minecraft.entity.Entity {}