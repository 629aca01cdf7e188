// Stand-in.
package net.minecraft.command;

public interface ICommandSender { void func_145747_a(net.minecraft.util.IChatComponent message); String func_70005_c_(); }