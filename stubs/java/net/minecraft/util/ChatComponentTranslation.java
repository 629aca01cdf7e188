// Stand-in.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentText {
    /**
     * Formats at construction through the I18n stub; the game keeps key and arguments and
     * translates on demand.
     */
    public ChatComponentTranslation(String key, Object... args) { super(net.minecraft.client.resources.I18n.func_135052_a(key, args)); }
}
