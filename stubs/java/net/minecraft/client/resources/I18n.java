// Stand-in.
package net.minecraft.client.resources;

public class I18n {
    public static final java.util.Properties LANG = new java.util.Properties();
    /**
     * Reads from the LANG table that callers fill; the game reads its loaded language files.
     */
    public static String func_135052_a(String key, Object... args) { return String.format(LANG.getProperty(key, key), args); }
}
