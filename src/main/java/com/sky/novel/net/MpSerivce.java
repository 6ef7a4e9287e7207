/*
 * Retrofit service with two POST methods on the same path. getListData adds JSON and content-pwd
 * headers and types its reply as BaseResponse of MyNovelComment_New.
 */
package com.sky.novel.net;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Headers;

import com.base.scaffold.net.BaseResponse;
import com.sky.sea.net.response.MyNovelComment_New;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public interface MpSerivce {

    @POST("finovel-app-http/api")

    Observable<BaseResponse> getData(@Body RequestBody body);

    @Headers({"Content-Type: application/json;charset=UTF-8", "content-pwd:1"})
    @POST("finovel-app-http/api")
    Observable<BaseResponse<MyNovelComment_New>> getListData(@Body RequestBody body);



}
