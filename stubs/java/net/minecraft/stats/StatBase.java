// Stand-in.
package net.minecraft.stats;

public class StatBase { public final String name; public StatBase(String name) { this.name = name; } }