// Stand-in.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
    /**
     * Labels here are fixed English, where the game looks them up through I18n.
     */
    public void func_73866_w_() {
        int x = field_146294_l / 2 - 100;
        int y = field_146295_m / 4 + 48;
        field_146292_n.add(new GuiButton(1, x, y, 200, 20, "Singleplayer"));
        field_146292_n.add(new GuiButton(2, x, y + 24, 200, 20, "Multiplayer"));
        field_146292_n.add(new GuiButton(14, x, y + 48, 200, 20, "Realms"));
        field_146292_n.add(new GuiButton(0, x, y + 84, 98, 20, "Options"));
        field_146292_n.add(new GuiButton(4, x + 102, y + 84, 98, 20, "Quit"));
        field_146292_n.add(new GuiButton(5, x - 24, y + 84, 20, 20, "Language"));
    }
}
