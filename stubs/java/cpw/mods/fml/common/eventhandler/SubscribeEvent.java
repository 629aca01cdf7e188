// Stand-in.
package cpw.mods.fml.common.eventhandler;

/**
 * Lacks FML's receiveCanceled element, so a handler cannot ask for canceled events.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SubscribeEvent { EventPriority priority() default EventPriority.NORMAL; }
