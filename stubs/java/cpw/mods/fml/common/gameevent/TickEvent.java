// Stand-in.
package cpw.mods.fml.common.gameevent;

public class TickEvent extends cpw.mods.fml.common.eventhandler.Event {
    public enum Phase { START, END }
    /**
     * Only phase is kept, and on the subclass; FML's TickEvent also carries type and side.
     */
    public static class ServerTickEvent extends TickEvent {
        public final Phase phase;
        public ServerTickEvent(Phase phase) { this.phase = phase; }
    }
}
