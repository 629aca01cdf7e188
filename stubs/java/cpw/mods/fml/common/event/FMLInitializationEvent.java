// Stand-in.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
    /**
     * Always CLIENT in this stub; FML reports the side actually running.
     */
    public cpw.mods.fml.relauncher.Side getSide() { return cpw.mods.fml.relauncher.Side.CLIENT; }
}
