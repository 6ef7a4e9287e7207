package eventbus;

/** The older version's (com.sky) "load more of a section" event: section type and page size, posted on EventBusManager's bus. */
public class LoadEvent {
    public String type;
    public int size;

    public LoadEvent(String type, int size) {
        this.type = type;
        this.size = size;
    }
}
