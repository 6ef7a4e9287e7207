package eventbus;

/** The older version's (com.sky) generic bus message, received by NewBaseActivity's onEventBus. */
public class MessageEvent<T> {
    /** Posted to make the home page repost its current column (the list scrolls up and refreshes). */
    public static final MessageEvent MESSAGETABARTICLEREFERSH = new MessageEvent();

    public int code;
    public T data;
}
