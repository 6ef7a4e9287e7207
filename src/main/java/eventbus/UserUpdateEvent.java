package eventbus;

/** Posted on EventBusManager's bus when the signed-in user's profile changed and must be reloaded. */
public class UserUpdateEvent {
}
