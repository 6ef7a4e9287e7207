// Stand-in for the Fyber Offer Wall SDK 9.x (com.fyber), not served by the registry: request errors.
package com.fyber.requesters;

public enum RequestError {
    DEVICE_NOT_SUPPORTED("Only devices running Android API level 10 and above are supported"),
    NULL_CONTEXT_REFERENCE("Context reference cannot be null."),
    SDK_NOT_STARTED("Please start the SDK before making any request."),
    MISMATCH_CALLBACK_TYPE("The provided callback doesn't match the expected type"),
    UNABLE_TO_REQUEST_ADS("Unable to request ads");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }
}
