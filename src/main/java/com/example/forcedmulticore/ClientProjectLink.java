/*
 * Adds a small square link button to the main menu, draws it with an icon, shows a tooltip while
 * the mouse is over it, and on click asks for confirmation before opening the project page in the
 * system browser. After the menu builds its buttons, the init handler collects the rectangles of
 * the visible buttons and asks MenuLinkLayout.find for a free 20x20 spot. When the button draws
 * itself it records itself and the current screen in two static fields. The draw handler reads
 * those fields to decide whether to show the tooltip, and the init handler clears them each time a
 * main menu is built.
 */
package com.example.forcedmulticore;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Desktop;
import java.awt.Rectangle;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class ClientProjectLink {
    private static final String URL = "https://www.curseforge.com/minecraft/mc-mods/multicore-helper";
    private static final ResourceLocation ICON = new ResourceLocation(MultiCoreHelperLegacy.MOD_ID, "textures/gui/project.png");
    private static ProjectButton current;
    private static GuiScreen currentScreen;

    /**
     * Lowest priority runs this after handlers at higher priorities, so buttons they add are
     * already in the list and count as occupied.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onMenuInit(GuiScreenEvent.InitGuiEvent.Post event) {
        GuiScreen screen = event.gui;
        if (!(screen instanceof GuiMainMenu)) {
            return;
        }
        // Clears the previous menu's button, so no tooltip is drawn until the new button has drawn
        // itself on this screen.
        current = null;
        currentScreen = null;
        List<Rectangle> occupied = new ArrayList<Rectangle>();
        for (Object child : event.buttonList) {
            // A ProjectButton already in the list means this menu already has one, so returning
            // here avoids adding a duplicate.
            if (child instanceof ProjectButton) {
                return;
            }
            if (child instanceof GuiButton) {
                GuiButton b = (GuiButton) child;
                // Only buttons with field_146125_m set are counted as occupied; the others may be
                // overlapped.
                if (b.field_146125_m) {
                    occupied.add(new Rectangle(b.field_146128_h, b.field_146129_i,
                            b.field_146120_f, b.field_146121_g));
                }
            }
        }
        Rectangle spot = MenuLinkLayout.find(screen.field_146294_l, screen.field_146295_m, occupied);
        // A null spot means no free place was found, and the menu simply gets no link button.
        if (spot != null) {
            event.buttonList.add(new ProjectButton(spot));
        }
    }

    @SubscribeEvent
    public void onAction(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        final GuiScreen parent = event.gui;
        if (!(parent instanceof GuiMainMenu) || !(event.button instanceof ProjectButton)) {
            return;
        }
        // Cancelling the Pre event keeps the main menu from handling this button id itself.
        event.setCanceled(true);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new GuiConfirmOpenLink(new GuiYesNoCallback() {
            @SuppressWarnings("unused")
            public void func_73878_a(boolean accepted, int id) {
                if (accepted) {
                    try {
                        Desktop.getDesktop().browse(URI.create(URL));
                    } catch (Exception ex) {
                        MultiCoreHelperLegacy.LOGGER.warn("Could not open project page", ex);
                    }
                }
                // Runs whether the link was accepted or declined, so the player always returns to
                // the same menu instance.
                mc.func_147108_a(parent);
            }
        }, URL, 0, false));
    }

    @SubscribeEvent
    public void onDraw(GuiScreenEvent.DrawScreenEvent.Post event) {
        GuiScreen screen = event.gui;
        if (!(screen instanceof GuiMainMenu)) {
            return;
        }
        ProjectButton button = current;
        // The tooltip needs the button to have drawn itself on this exact screen instance during
        // this menu's life.
        if (button == null || screen != currentScreen || !button.field_146125_m) {
            return;
        }
        // Hit box is 20x20 with exclusive upper edges: with the button at x=100, mouseX 119 is
        // inside and 120 is outside.
        if (event.mouseX < button.field_146128_h || event.mouseX >= button.field_146128_h + 20) {
            return;
        }
        if (event.mouseY < button.field_146129_i || event.mouseY >= button.field_146129_i + 20) {
            return;
        }
        new TooltipScreen(screen).show(I18n.func_135052_a("menu.forcedmulticore.project"),
                event.mouseX, event.mouseY);
    }

    private static final class ProjectButton extends GuiButton {
        ProjectButton(Rectangle r) {
            // Fixed id, 20x20 size and an empty label; the icon drawn below takes the place of
            // text.
            super(5063496, r.x, r.y, 20, 20, "");
        }

        @SuppressWarnings({ "unused", "deprecation" })
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
            if (!this.field_146125_m) {
                return;
            }
            // Publishes this button and the open screen for onDraw, which compares them against
            // the screen it is handed.
            ClientProjectLink.current = this;
            ClientProjectLink.currentScreen = mc.field_71462_r;
            int x = this.field_146128_h;
            int y = this.field_146129_i;
            boolean hover = mouseX >= x && mouseX < x + 20 && mouseY >= y && mouseY < y + 20;
            // A 1-pixel frame, white under the mouse and grey otherwise, then a translucent dark
            // 18x18 fill inside it.
            func_73734_a(x, y, x + 20, y + 20, hover ? 0xFFFFFFFF : 0xFF808080);
            func_73734_a(x + 1, y + 1, x + 19, y + 19, 0xB0202020);
            mc.func_110434_K().func_110577_a(ClientProjectLink.ICON);
            // Resets the colour to opaque white so earlier colour state does not tint the icon
            // texture.
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glPushMatrix();
            GL11.glTranslatef(x + 2, y + 2, 0);
            // Scaling the 256x256 texture region by 1/16 gives a 16x16 icon; offset by 2, it
            // leaves a 2-pixel margin inside the 20-pixel box.
            GL11.glScalef(0.0625F, 0.0625F, 1F);
            func_73729_b(0, 0, 0, 0, 256, 256);
            // Restores the matrix so later menu drawing is not translated or scaled.
            GL11.glPopMatrix();
        }
    }

    // Throwaway screen used only to render the hovering tooltip text.
    private static final class TooltipScreen extends GuiScreen {
        TooltipScreen(GuiScreen parent) {
            // Copies the parent's two dimension fields and the client's font, the state this
            // screen needs to draw text over the menu without being opened.
            this.field_146294_l = parent.field_146294_l;
            this.field_146295_m = parent.field_146295_m;
            this.field_146289_q = Minecraft.func_71410_x().field_71466_p;
        }

        @SuppressWarnings("unchecked")
        void show(String text, int x, int y) {
            this.drawHoveringText(Collections.singletonList(text), x, y, this.field_146289_q);
        }
    }
}
