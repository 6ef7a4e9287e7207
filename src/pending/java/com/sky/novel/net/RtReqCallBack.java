package com.sky.novel.net;

import framework.app.common.utils.TypeUtils;

import java.lang.reflect.Type;

public abstract class RtReqCallBack<E> {
    public Type type;

    public RtReqCallBack() {
        super();
        // Resolved from the runtime subclass. PostEngine parses data into it and compares it with
        // ChapterBean.
        type= TypeUtils.resolveType(getClass());
    }

    public abstract void onSuccess(E data);

    public void done()
    {}

    public void onFail()
    {}
}
