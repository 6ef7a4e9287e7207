package eventbus;

/** The older version's (com.sky) generic bus message, received by NewBaseActivity's onEventBus. */
public class MessageEvent<T> {
    public int code;
    public T data;
}
