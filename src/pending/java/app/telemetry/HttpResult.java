/*
 * Immutable outcome of an HTTP call: status code, response text and an errorResponse object.
 */
package app.telemetry;

import io.privonor.core.net.x;

public final class HttpResult {
    public final int code;
    public final x errorResponse;
    public final String response;

    public HttpResult(int code, String str, x errorResponse) {
        this.code = code;
        this.response = str;
        this.errorResponse = errorResponse;
    }

    public final String getResponse() {
        return this.response;
    }

    public final int getCode() {
        return this.code;
    }

    public final x getErrorResponse() {
        return this.errorResponse;
    }

    public final boolean isSuccess() {
        int i = this.code;
        // Success means a 2xx code: 204 passes, while 199 and 300 fail.
        return i >= 200 && i < 300;
    }

    @Override
    public final String toString() {
        // The headers part is always printed as null, since a null Object is appended.
        StringBuilder m = StringBuilders.newBuilder("Result{code=").append(this.code).append(", response='").append(this.response).append('\'').append(", errorResponse=").append(this.errorResponse).append(", headers=").append((Object) null).append('}');
        return m.toString();
    }
}
