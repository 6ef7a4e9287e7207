/*
 * Request being built: its UrlBuilder config, the headers added by processors, and the final url.
 */
package app.request;

import java.util.HashMap;
import java.util.Map;

public class Request2 {
    public String url;
    public UrlBuilder config;
    public Map headers = new HashMap(3);

    public Request2(UrlBuilder config) {
        this.config = config;
    }
}
