package binding;

/**
 * Data-binding variable ids of the mvvm layouts (normally generated): 0 is "all", 1 the article
 * of item_collection.
 */
public class BR {
    public static final int _all = 0;
    public static final int article = 1;
}
