// Stand-in.
package net.minecraft.util;

public interface IChatComponent { IChatComponent func_150257_a(IChatComponent sibling); String func_150260_c(); }