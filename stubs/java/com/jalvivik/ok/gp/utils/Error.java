// Stand-in for the OkSpin SDK (com.jalvivik.ok.gp), a private SDK not served by any registry: error value.
package com.jalvivik.ok.gp.utils;

public class Error {
    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() { return "Error{code=" + code + ", message='" + message + "'}"; }
}
