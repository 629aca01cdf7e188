// Stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150335_W = new Block(), field_150480_ab = new Block();
}
