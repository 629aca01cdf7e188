// Stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {
    public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    public boolean field_146125_m = true;
    private final String text;
    public String toString() { return text; }
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {}
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
    /**
     * Prints the corners and colour in hex instead of drawing a filled rectangle.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) { System.out.printf("[draw] %d,%d %d,%d %x%n", left, top, right, bottom, color); }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        this.text = id + " " + x + " " + y + " " + width + " " + height + " " + text;
    }
}
