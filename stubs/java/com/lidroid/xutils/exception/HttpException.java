// Stand-in for xUtils 2.x (com.lidroid.xutils, wyouflf; not served): the error an HTTP request ends with.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private int exceptionCode;

    public HttpException() {
    }

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    /** The HTTP status code, or 0 when the request did not get a response. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
