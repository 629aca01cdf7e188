// Stand-in.
package cpw.mods.fml.common;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public cpw.mods.fml.common.eventhandler.EventBus bus;
    public static FMLCommonHandler instance() { return INSTANCE; }
    /**
     * Null in this stub until a caller assigns bus; FML's bus always exists.
     */
    public cpw.mods.fml.common.eventhandler.EventBus bus() { return bus; }
}
