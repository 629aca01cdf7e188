// Stand-in.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
    private final java.io.File config;
    public FMLPreInitializationEvent(java.io.File config) { this.config = config; }
    /**
     * Returns the file given to the constructor, unlike FML, which derives one per mod.
     */
    public java.io.File getSuggestedConfigurationFile() { return config; }
}
