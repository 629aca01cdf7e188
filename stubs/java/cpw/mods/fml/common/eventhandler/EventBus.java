// Stand-in.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    private final Map<Method, Object> handlers = new LinkedHashMap<Method, Object>();
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.put(method, target);
        }
    }
    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            // Calls every matching handler even after one cancels the event, unlike FML, which
            // then skips handlers not set to receive canceled events.
            for (Method method : handlers.keySet()) {
                if (method.getAnnotation(SubscribeEvent.class).priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(handlers.get(method), event);
                    } catch (Exception ex) { throw new RuntimeException(ex.getCause()); }
                }
            }
        }
        return event.isCanceled();
    }
}
