/*
 * Sets the includeOptional flag on the request's UrlBuilder config.
 */
package app.request;

public class BooleanFlagProcessor implements ParamProcessor {
    @Override
    public void process(RequestBuilder requestBuilder, Request2 requestInProcessing) {
        requestInProcessing.config.includeOptional = true;
    }
}
