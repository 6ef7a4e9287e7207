package com.base.scaffold.mvvm.mvvmhabit.http.interceptor.logging;

/**
 * How much LoggingInterceptor writes: NONE nothing, BASIC the request line and the response status.
 */
public enum Level {
    NONE,
    BASIC
}
