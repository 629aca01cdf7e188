// Stand-in.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {}