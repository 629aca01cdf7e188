// Stand-in.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private String text;
    public ChatComponentText(String text) { this.text = text; }
    public String func_150260_c() { return text; }
    /**
     * Merges the sibling's text at once in this stub; the game keeps the sibling as a separate
     * child.
     */
    public IChatComponent func_150257_a(IChatComponent sibling) { text += sibling.func_150260_c(); return this; }
}
