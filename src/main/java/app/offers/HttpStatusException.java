/*
 * Unchecked exception that carries an HTTP status code with the usual message and cause; its
 * localized message puts the status code in front of the message.
 */
package app.offers;

import androidx.annotation.NonNull;

import app.telemetry.StringBuilders;

public final class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, String message, java.lang.Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    /**
     * With only a cause, getMessage() becomes the cause's toString(), or null when the cause is
     * null.
     */
    public HttpStatusException(int statusCode, Exception cause) {
        super(cause);
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    @NonNull
    @Override
    public final String getLocalizedMessage() {
        // Example: code 404 with message "missing" gives "statusCode:404, message: missing".
        return StringBuilders.newBuilder("statusCode:")
                .append(this.statusCode)
                .append(", message: ")
                .append(getMessage())
                .toString();
    }

}
