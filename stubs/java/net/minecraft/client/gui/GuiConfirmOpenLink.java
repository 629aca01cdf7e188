// Stand-in.
package net.minecraft.client.gui;

public class GuiConfirmOpenLink extends GuiScreen {
    /**
     * Ignores every argument, unlike the game's screen, which keeps the callback and link.
     */
    public GuiConfirmOpenLink(GuiYesNoCallback callback, String url, int id, boolean trusted) {}
}
