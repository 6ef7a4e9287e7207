/*
 * Mutable description of one HTTP call: method, url, header and parameter maps, an optional body
 * and an enabled flag. HttpUtils reads the headers and body when sending.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public boolean enabled = true;
    public String body;
    public Map<String, String> headers;
    public String method;
    public Map<String, String> params;
    public String url;

    public HttpRequest(String method, String url, Map<String, String> headers, Map<String, String> params) {
        this.method = method;
        this.url = url;
        // Null maps become empty HashMaps, so enableGzip and setRequestToken can put headers
        // without a null check.
        this.headers = headers == null ? new HashMap<>() : headers;
        this.params = params == null ? new HashMap<>() : params;
    }

    public HttpRequest(String url, Map<String, String> headers, Map<String, String> params, String body) {
        // This form always sets method POST and assigns the body after the main constructor runs.
        this("POST", url, headers, params);
        this.body = body;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final String getBody() {
        return this.body;
    }

    /**
     * HttpUtils.writeBody compresses the body only when this exact lowercase key holds gzip.
     */
    public final void enableGzip() {
        this.headers.put("content-encoding", "gzip");
    }

    public final void setRequestToken(String token) {
        this.headers.put("Privonor-RequestToken", token);
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void disable() {
        this.enabled = false;
    }
}
