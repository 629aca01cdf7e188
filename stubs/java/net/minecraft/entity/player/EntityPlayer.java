// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.util.*;

public class EntityPlayer extends net.minecraft.entity.EntityLivingBase implements net.minecraft.command.ICommandSender {
    private final java.util.Set<Object> earned = new java.util.HashSet<Object>();
    /**
     * Always Player in this stub; the game gives the player's profile name.
     */
    public String func_70005_c_() { return "Player"; }
    public void func_145747_a(IChatComponent message) { System.out.println("[chat] " + message.func_150260_c()); }
    public void func_71029_a(net.minecraft.stats.StatBase stat) { if (earned.add(stat)) func_145747_a(new ChatComponentText("Achievement get! " + stat.name)); }
}
