package com.sky.novel.net;

import I11L.iIlLiL.IL1Iii;
import I11L.iIlLiL.LlLI1;
import I11L.iIlLiL.Llu4e281_2;

import com.base.scaffold.net.BaseResponse;
import com.sky.sea.net.response.MyNovelComment_New;

import iIlLiL.LL1IL;

import io.reactivex.Observable;

public interface MpSerivce {

    @LlLI1("finovel-app-http/api")

    Observable<BaseResponse> getData(@IL1Iii LL1IL body);

    /**
     * Same path as getData, but carries these two fixed header strings and parses the reply as
     * MyNovelComment_New.
     */
    @Llu4e281_2({"Content-Type: application/json;charset=UTF-8", "content-pwd:1"})
    @LlLI1("finovel-app-http/api")
    Observable<BaseResponse<MyNovelComment_New>> getListData(@IL1Iii LL1IL body);



}
