/*
 * Static helpers over an sa request. IL1Iii checks whether the request's j() file exists, and ILil
 * clears that file and passes it to k() together with c().value().
 */
package com.ironsource;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class LLlIiil_2<T> {

    public static boolean IL1Iii(sa request) {
        return request.j().exists();
    }

    // Removes an existing file first; failures are logged and reported through the request's callback.
    public static void ILil(sa request) {
        request.k().a(request);
        if (request.j().exists()) {
            IronSourceStorageUtils.deleteFile(request.j());
        }
        try {
            request.k().a(request.j(), request.c().value(), 5, 5);
        } catch (Exception e) {
            i9.d().a(e);
            Function1 callback = request.i();
            Result.Companion companion = Result.Companion;
            // A failure reaches the i() callback as a Kotlin Result failure, and the success path
            // here calls no callback.
            callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(e))));
        }
    }
}
