package eventbus;

/** The older version's (com.sky) category-chip event: the tapped chip's position, posted on EventBusManager's bus. */
public class PositionEvent {
    public int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
