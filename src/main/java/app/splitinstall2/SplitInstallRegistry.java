package app.splitinstall2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SplitInstallRegistry {
    public static final AtomicReference listenerHolder = new AtomicReference(null);

    // Stores the listener only if none has been set yet.
    public static void setListener(SplitInstallListener cb) {
        AtomicReference atomicreference = listenerHolder;
        // Loops until the swap succeeds or another thread has already set a listener.
        while (!atomicreference.compareAndSet(null, cb))
            if (atomicreference.get() != null)
                break;
    }
}
