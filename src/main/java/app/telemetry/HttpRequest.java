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

    /**
     * Null maps are replaced by empty HashMaps so enableGzip and setRequestToken can always put
     * headers.
     */
    public HttpRequest(String str, String str2, Map<String, String> map, Map<String, String> map2) {
        this.method = str;
        this.url = str2;
        this.headers = map == null ? new HashMap<>() : map;
        this.params = map2 == null ? new HashMap<>() : map2;
    }

    /**
     * The method is always POST. Note the argument order: url first, body last.
     */
    public HttpRequest(String str, Map<String, String> map, Map<String, String> map2, String str2) {
        this("POST", str, map, map2);
        this.body = str2;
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
     * writeBody compresses only when this exact lowercase key holds exactly "gzip".
     */
    public final void enableGzip() {
        this.headers.put("content-encoding", "gzip");
    }

    public final void setRequestToken(String str) {
        this.headers.put("Privonor-RequestToken", str);
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void disable() {
        this.enabled = false;
    }
}
