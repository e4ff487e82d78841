/*
 * Exposes the default EventBus through a single static accessor.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class ServiceHolder {

    private static final EventBus instance = EventBus.getDefault();

    public static EventBus getInstance() {
        return instance;
    }
}
