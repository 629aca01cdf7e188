// Stand-in.
package net.minecraft.client.renderer.texture;

public class TextureManager {
    public void func_110577_a(net.minecraft.util.ResourceLocation texture) {
        boolean found = getClass().getResource("/assets/" + texture.toString().replace(':', '/')) != null;
        System.out.println("[draw] texture " + texture + (found ? "" : " missing"));
    }
}
