// Stand-in.
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;
    /**
     * Accepts any event in this stub; FML throws when the event is not cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
    public boolean isCanceled() { return canceled; }
}
