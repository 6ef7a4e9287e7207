// Stand-in for xUtils 2.x (com.lidroid.xutils, wyouflf; not served): the result of an HTTP request.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
