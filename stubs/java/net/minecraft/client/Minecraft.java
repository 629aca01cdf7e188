// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p;
    public net.minecraft.client.entity.EntityClientPlayerMP field_71439_g;
    public GameSettings field_71474_y = new GameSettings();
    public static Minecraft func_71410_x() { return INSTANCE; }
    public TextureManager func_110434_K() { return new TextureManager(); }
    /**
     * Fixed 427x240 size in this stub; the game uses the scaled window size and accepts null.
     */
    public void func_147108_a(GuiScreen screen) { (field_71462_r = screen).func_146280_a(this, 427, 240); }
}
