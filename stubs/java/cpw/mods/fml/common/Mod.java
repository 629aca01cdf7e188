// Stand-in.
package cpw.mods.fml.common;

import java.lang.annotation.*;

/**
 * Here name, version and acceptedMinecraftVersions have no defaults, unlike FML.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name();
    String version();
    String acceptedMinecraftVersions();
    @Retention(RetentionPolicy.RUNTIME) @interface EventHandler {}
}
