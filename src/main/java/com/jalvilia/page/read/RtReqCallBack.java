package com.jalvilia.page.read;

import com.jalvilia.net.J2KCallBackWithT;

/**
 * The reader's request callback: onSuccess with the response data, onFail when the call failed
 * (JavaToKotlinNet answers null), then done either way.
 */
public abstract class RtReqCallBack<E> implements J2KCallBackWithT<E> {

    public abstract void onSuccess(E data);

    public void done() {
    }

    public void onFail() {
    }

    @Override
    public void backT(E data) {
        if (data != null) {
            onSuccess(data);
        } else {
            onFail();
        }
        done();
    }
}
