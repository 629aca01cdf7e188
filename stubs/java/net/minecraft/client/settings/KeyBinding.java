// Stand-in.
package net.minecraft.client.settings;

public class KeyBinding {
    private static final java.util.List<KeyBinding> ALL = new java.util.ArrayList<KeyBinding>();
    private final int key;
    private int presses;
    public KeyBinding(String description, int key, String category) { this.key = key; ALL.add(this); }
    public boolean func_151468_f() { return presses > 0 && presses-- > 0; }

    public static void func_74507_a(int key) {
        for (KeyBinding binding : ALL) {
            binding.presses += binding.key == key ? 1 : 0;
        }
    }
}
