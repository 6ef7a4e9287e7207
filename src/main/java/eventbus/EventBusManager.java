package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The older version's (com.sky) event bus manager: greenrobot's default bus, which its screens'
 * {@code @Subscribe} methods register with and its events are posted to.
 */
public class EventBusManager {
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
