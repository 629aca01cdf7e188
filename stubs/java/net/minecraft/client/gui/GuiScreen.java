// Stand-in.
package net.minecraft.client.gui;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent.*;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public void func_73866_w_() {}
    /**
     * Prints only the first line instead of drawing a tooltip box of every line.
     */
    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) { System.out.println("[tooltip] " + lines.get(0)); }

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        EVENT_BUS.post(new InitGuiEvent.Post().on(this, 0, 0));
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, x, y);
        }
        EVENT_BUS.post(new DrawScreenEvent.Post().on(this, x, y));
    }
}
