package eventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.base.scaffold.bus.AliveOwnerMutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's keyed event bus: one channel per key, shared by every caller. A channel is LiveData that
 * does not hand a new observer the value posted before it observed (AliveOwnerMutableLiveData).
 * with, channel, getChannel, of, withType and typedChannel are the other names callers use for get.
 */
public class EventChannel<T> extends AliveOwnerMutableLiveData<T> {
    private static final Map<String, EventChannel<?>> channels = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> EventChannel<T> get(String key, Class<T> type) {
        EventChannel<?> channel = channels.get(key);
        if (channel == null) {
            channel = new EventChannel<T>();
            channels.put(key, channel);
        }
        return (EventChannel<T>) channel;
    }

    public static EventChannel<Object> get(String key) {
        return get(key, Object.class);
    }

    public static EventChannel<Object> with(String key) {
        return get(key);
    }

    public static <T> EventChannel<T> with(String key, Class<T> type) {
        return get(key, type);
    }

    public static EventChannel<Object> channel(String key) {
        return get(key);
    }

    public static <T> EventChannel<T> channel(String key, Class<T> type) {
        return get(key, type);
    }

    public static EventChannel<Object> getChannel(String key) {
        return get(key);
    }

    public static <T> EventChannel<T> of(String key, Class<T> type) {
        return get(key, type);
    }

    public static <T> EventChannel<T> withType(String key, Class<T> type) {
        return get(key, type);
    }

    public static <T> EventChannel<T> typedChannel(String key, Class<T> type) {
        return get(key, type);
    }

    /**
     * Delivers the value to the channel's observers on the main thread; from another thread it is
     * queued there, so no posted value is dropped.
     */
    public void post(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    public void postEvent(T value) {
        post(value);
    }

    public void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
