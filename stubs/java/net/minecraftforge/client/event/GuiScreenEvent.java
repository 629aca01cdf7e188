// Stand-in.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.client.gui.*;

public class GuiScreenEvent extends cpw.mods.fml.common.eventhandler.Event {
    public GuiScreen gui;
    public List buttonList;
    public GuiButton button;
    public int mouseX, mouseY;
    /**
     * Fills the fields after construction in this stub; Forge's events take them in their
     * constructors.
     */
    public GuiScreenEvent on(GuiScreen screen, int x, int y) {
        gui = screen;
        buttonList = screen.field_146292_n;
        mouseX = x;
        mouseY = y;
        return this;
    }
    public interface InitGuiEvent { class Post extends GuiScreenEvent {} }
    public interface ActionPerformedEvent { class Pre extends GuiScreenEvent {} }
    public interface DrawScreenEvent { class Post extends GuiScreenEvent {} }
}
