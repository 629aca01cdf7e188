// Stand-in.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent extends cpw.mods.fml.common.eventhandler.Event {
    public static class Text extends RenderGameOverlayEvent {
        /**
         * Forge's Text also has a left list, and both lists come from its constructor.
         */
        public final java.util.ArrayList<String> right = new java.util.ArrayList<String>();
    }
}
