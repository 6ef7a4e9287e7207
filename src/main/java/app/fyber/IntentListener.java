package app.fyber;

import android.content.Intent;

/**
 * Listener that receives an {@link Intent}.
 */
public interface IntentListener extends ErrorListener {

    /**
     * Called with the {@link Intent} delivered to this listener.
     *
     * @param intent the delivered {@link Intent}.
     */
    void onIntent(Intent intent);
}
