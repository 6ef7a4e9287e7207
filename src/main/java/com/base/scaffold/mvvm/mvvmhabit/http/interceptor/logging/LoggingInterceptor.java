/*
 * OkHttp interceptor configured by its Builder. It adds the builder's headers to each request,
 * then logs the request line before the call proceeds and the response code after it. Logging
 * needs loggable set to true and a level other than NONE. The defaults are loggable false, BASIC,
 * Log.DEBUG and the tags Request and Response.
 */
package com.base.scaffold.mvvm.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the builder's headers to each request and, while loggable, logs the request line and the
 * response status at the chosen android.util.Log priority.
 */
public class LoggingInterceptor implements Interceptor {
    /**
     * Kept as a reference, so setter calls made on the builder after build() change this
     * interceptor's behaviour.
     */
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // Computed once, so the request line and the response line are either both logged or both
        // skipped.
        boolean log = builder.loggable && builder.level != Level.NONE;
        if (log) {
            Log.println(builder.type, builder.requestTag, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (log) {
            // For example, a GET that returns 404 logs "GET <url>" under the request tag and "404
            // <url>" under the response tag.
            Log.println(builder.type, builder.responseTag, response.code() + " " + request.url());
        }
        return response;
    }

    public static class Builder {
        /**
         * Insertion-ordered. Adding a name a second time keeps its first position but stores the
         * last value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        private boolean loggable;
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * type is an android.util.Log priority such as Log.INFO, passed straight to Log.println.
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
