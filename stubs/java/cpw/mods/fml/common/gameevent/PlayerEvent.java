// Stand-in.
package cpw.mods.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends cpw.mods.fml.common.eventhandler.Event {
    /**
     * The player field sits only on this subclass; FML puts it on PlayerEvent itself.
     */
    public static class PlayerLoggedInEvent extends PlayerEvent {
        public final EntityPlayer player;
        public PlayerLoggedInEvent(EntityPlayer player) { this.player = player; }
    }
}
