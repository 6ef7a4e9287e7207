/*
 * Stores the offer wall ad format under AD_FORMAT in the builder's params, where later processors
 * can read it.
 */
package app.request;

import com.fyber.ads.AdFormat;

public class OfferWallProcessor implements ParamProcessor {
    @Override
    public void process(RequestBuilder requestBuilder, Request2 requestInProcessing) {
        requestBuilder.putParam("AD_FORMAT", AdFormat.OFFER_WALL);
    }
}
