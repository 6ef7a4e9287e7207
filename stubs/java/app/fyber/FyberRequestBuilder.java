// Stand-in for the Fyber Offer Wall SDK 9.x (com.fyber), not served by the registry: the offer-wall requester (the SDK's OfferWallRequester, kept under the app package the code names). It never yields an offer-wall intent: request() reports UNABLE_TO_REQUEST_ADS on the main looper.
package app.fyber;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.fyber.requesters.RequestError;
import java.util.Map;

public class FyberRequestBuilder {
    private final IntentListener listener;

    private FyberRequestBuilder(IntentListener listener) {
        this.listener = listener;
    }

    public static FyberRequestBuilder create(IntentListener listener) {
        return new FyberRequestBuilder(listener);
    }

    public FyberRequestBuilder withParams(Map<String, String> params) {
        return this;
    }

    public void request(Context context) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(RequestError.UNABLE_TO_REQUEST_ADS));
        }
    }
}
