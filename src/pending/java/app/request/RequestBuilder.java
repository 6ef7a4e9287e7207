package app.request;

import com.fyber.Fyber;
import com.fyber.utils.FyberBaseUrlProvider;
import strings.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {

    /**
     * Passed to FyberBaseUrlProvider to obtain the request URL.
     */
    public String baseUrl;

    public String endpoint;

    public boolean enabled;

    public String userAgent;

    /**
     * Additional parameters for the request.
     */
    public Map params;

    public Request2 request;

    /**
     * the ordered list of used processors - array of IDs
     */
    public int[] processorIds;


    /**
     * Store a parameter if its key is not empty.
     *
     * @return the current instance of RequestBuilder for call chaining.
     */
    public RequestBuilder putParam(String key, Object value) {
        if (StringUtils.isNotEmpty(key)) {
            this.getParams().put(key, value);
        }
        return this;
    }

    /**
     * Retrieve a parameter from the Request parameters map
     *
     * @param key the key associated with the parameter
     * @return the parameter, or null if not present.
     */
    public Object getValue(String key) {
        // A stored null counts as missing, so the fallbacks below still apply.
        if (this.params != null && this.params.get(key) != null) {
            return this.params.get(key);
        }

        com.fyber.IL1Iii_2 fyberConfig = Fyber.IL1Iii();

        // key must not be null here, since equals is called on it.
        if (key.equals("CLOSE_ON_REDIRECT")) {
            return Boolean.valueOf(fyberConfig.IL1Iii.I1I);
        }

        if (key.equals("NOTIFY_USER_ON_REWARD")) {
            return Boolean.valueOf(fyberConfig.IL1Iii.ILil);
        }

        return null;
    }

    /**
     * Build a request with the current parameters stored in this Builder.
     */
    public RequestBuilder build() {
        // Each call creates a fresh Request2, dropping whatever earlier processors added.
        String url = FyberBaseUrlProvider.IL1Iii(baseUrl);
            final Credentials credentials = Fyber.IL1Iii().I丨L;
            final UrlBuilder configGenerator = new UrlBuilder(url, credentials);

            request = new Request2(configGenerator);

        // When this check fails, no processor runs and the URL holds only what UrlBuilder adds.
        if (Fyber.IL1Iii().IL1Iii()) {
            ParamProcessors processors = Fyber.IL1Iii().l丨Li1LL;
            if (processorIds != null) {
                // Run in array order, so a later processor sees params stored by earlier ones.
                for (int id : processorIds) {
                    processors.processors.get(id).process(this, request);
                }
            }
        }

        // Built after every processor so all of their params reach the URL.
        request.url = request.config.build();

        return this;
    }

    /**
     * Returns null when params was never created, and does not create it.
     */
    public Map getCustomParams() {
        if (this.params != null) {
            return (Map) getParams().get("CUSTOM_PARAMS_KEY");
        }
        return null;
    }

    /**
     * Get the params Map. If it isn't initialized, initialize it.
     *
     * @return the params map.
     */
    public Map getParams() {
        if (this.params == null) {
            this.params = new HashMap();
        }
        return this.params;
    }

    public Request2 getRequest() {
        // Builds only on first access; later param changes need an explicit build().
        if (this.request == null) {
            this.build();
        }
        return this.request;
    }
}
