// Stand-in.
package net.minecraftforge.common;

/**
 * Null here; Forge creates this bus itself.
 */
public class MinecraftForge { public static cpw.mods.fml.common.eventhandler.EventBus EVENT_BUS; }
