// Stand-in.
package net.minecraft.client.gui;

public class GuiConfirmOpenLink extends GuiScreen {
    private final GuiYesNoCallback callback;
    private final int id;

    public GuiConfirmOpenLink(GuiYesNoCallback callback, String url, int id, boolean trusted) {
        this.callback = callback;
        this.id = id;
    }

    public void answer(boolean yes) { callback.func_73878_a(yes, id); }
}
