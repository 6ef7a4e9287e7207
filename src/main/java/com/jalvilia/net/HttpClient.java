package com.jalvilia.net;

import android.os.Handler;
import android.os.Looper;

import com.example.mvvm.baseNet.BaseRequest;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends an older-version request (com.sky.novel.net.PostEngine) the way ApiEngine sends the main
 * version's: the request's JSON through EncryptInterceptor, which seals it and posts it to
 * ApiSettings.baseUrl. The raw answer (or the failure) is handed to the callback on the main thread.
 */
public class HttpClient {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void send(BaseRequest apiRequest, final RequestCallBack<String> callBack) {
        request(ApiSettings.getBaseUrl() + "api", apiRequest, callBack);
    }

    /** Posts the request the same way to the given address (a scanned QR code's). */
    public static void request(String url, BaseRequest apiRequest, final RequestCallBack<String> callBack) {
        RequestBody body = RequestBody.create(new Gson().toJson(apiRequest), MediaType.get("application/json"));
        ApiEngine.getClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String result = response.body() != null ? response.body().string() : "";
                response.close();
                if (response.isSuccessful()) {
                    handler.post(() -> callBack.onSuccess(new ResponseInfo<>(result, code)));
                } else {
                    handler.post(() -> callBack.onFailure(new HttpException(code, result), result));
                }
            }
        });
    }
}
