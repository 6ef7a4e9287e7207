/*
 * Single-method callback taking an Event; EventBus registers these per class.
 */
package eventbus;

public interface Subscriber {
    void onEvent(Event event);
}
