// Stand-in.
package net.minecraft.stats;

public class Achievement extends StatBase {
    public Achievement(String statId, String name, int column, int row, net.minecraft.block.Block icon, Achievement parent) {
        super(net.minecraft.client.resources.I18n.func_135052_a("achievement." + name));
    }
    /**
     * Registers nothing in this stub; the game adds the achievement to its stat lists.
     */
    public Achievement func_75971_g() { return this; }
}
