/*
 * Base callback for typed requests. The constructor stores whatever TypeUtils.resolveType returns
 * for the runtime subclass. backT sends non-null data to onSuccess and null to onFail, then calls
 * done.
 */
package com.jalvilia.page.read;

import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.util.TypeUtils;

import java.lang.reflect.Type;

public abstract class RtReqCallBack<E> implements J2KCallBackWithT<E> {
    public Type type;

    public RtReqCallBack() {
        super();
        type= TypeUtils.resolveType(getClass());
    }

    public abstract void onSuccess(E data);

    public void done()
    {}

    public void onFail()
    {}

    /** JavaToKotlinNet answers null when the call failed. */
    @Override
    public void backT(E data) {
        if (data != null) onSuccess(data); else onFail();
        done();
    }
}
