/*
 * Declares adding and removing a Subscriber per class, optionally on an Executor.
 */
package eventbus;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribeOn(Class<T> cls, Executor executor, Subscriber subscriber);
    <T> void subscribe(Class<T> cls, Subscriber subscriber);
    <T> void unsubscribe(Class<T> cls, Subscriber subscriber);
}
