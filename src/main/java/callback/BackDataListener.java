package callback;

/**
 * Receives data handed back by a helper, tagged with a code that tells what it is.
 */
public interface BackDataListener {
    void onBackData(int code, Object data);
}
