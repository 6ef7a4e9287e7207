/*
 * Builds one shared OkHttp client and Retrofit instance, and prepares request bodies. The private
 * constructor runs when the class is first used. It reads NetHelper for the base URL, version and
 * context, and sets fixed headers, an SSL factory, logging, timeouts and a connection pool.
 * create() returns service proxies, execute() subscribes on io threads and delivers results on the
 * main thread, and toJson turns a BaseRequest into a signed, DES-encrypted string. Because the
 * instance is created eagerly, NetHelper must be configured before this class is touched.
 */
package com.base.scaffold.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.base.scaffold.mvvm.mvvmhabit.http.interceptor.BaseInterceptor;
import com.base.scaffold.mvvm.mvvmhabit.http.interceptor.logging.Level;
import com.base.scaffold.mvvm.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import com.base.scaffold.utils.CommonUtil;
import com.base.scaffold.utils.EncodeUtil;
import com.base.scaffold.utils.GetMacUtils;
import com.base.scaffold.utils.MD5;
import com.base.scaffold.utils.MyUUIDUtil;
import com.base.scaffold.utils.UUIDUtil;
import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.DeviceUtils;
import com.example.mvvm.utils.NetworkUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.oruit.oruitkey.OruitDES;
import com.oruit.oruitkey.OruitMD5;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * In seconds; applied only to the connect and write timeouts, so reads keep OkHttp's default.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private static final RetrofitClient ourInstance = new RetrofitClient();
    private static final int CACHE_TIMEOUT = 1024 * 1024 * 10;

    public static RetrofitClient getInstance() {
        return ourInstance;
    }

    private RetrofitClient() {
        // These headers go to BaseInterceptor. The User-Agent is computed once here, so its device
        // and version fields reflect the state at construction.
        Map<String, String> headers = new HashMap<>();
        //header不支持中文，不允许有特殊字符
        headers.put("User-Agent", getUserAgent());
        headers.put("Content-Type", "application/json");
        headers.put("charset", "UTF-8");
        headers.put("content-pwd", "1");

        // The socket factory and its trust manager come from HttpsUtils as a pair and are
        // installed together.
        HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new BaseInterceptor(headers));
        builder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager);

        //Log信息拦截器
        builder.addInterceptor(new LoggingInterceptor
                .Builder()
                .loggable(true)
                .setLevel(Level.BASIC)
                .log(4)
                .request("Request")
                .response("Response")
                .addHeader("log-header", "I am the log request header.")
                .build()
        );

        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Keeps at most 8 idle connections and closes each after 15 seconds of idleness.
        builder.connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        //构建OkHttp
        okHttpClient = builder.build();

        //Retrofit
        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.client(okHttpClient);
        builder1.addConverterFactory(GsonConverterFactory.create());
        builder1.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The base URL is fixed when this instance is built.
        builder1.baseUrl(NetHelper.getInstance().getBaseUrl());
        retrofit = builder1.build();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * 调用retrofit接口
     */
    public static <T> T execute(Observable<T> observable, final Observer<T> t) {
        // Work runs on io threads, disposal also happens on io, and the observer gets results and
        // errors on the Android main thread.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t);

        // Always returns null; results arrive only through the observer.
        return null;
    }

    /**
     * 生成  User-Agent 所需要的内容
     *
     * @return
     */
    private String getUserAgent() {
        String userAgent = "";
        String devModel = Build.MODEL;
        String newDevModel = "";
        // A model name of up to 19 characters is kept whole; a longer one is cut to its first 18,
        // so a 25-character model yields 18 characters.
        if (devModel.length() <= 19) {
            newDevModel = devModel;
        } else {
            newDevModel = devModel.substring(0, 18);
        }
        userAgent = String.format("Android/%s/Android/%s/%s/%s/%s/%s/%s/%s",
                // 开发设备品牌 例如：“HUAWEI”
                Build.BRAND,
                // 操作系统版本 例如：“5.0”
                Build.VERSION.RELEASE,
                // 应用名
                "guaguazhuan",
                // 版本名称
                NetHelper.getInstance().getVersionName(),
                // 是否来自Google Play
                AppUtils.INSTANCE.appIsFromGooglePlay(NetHelper.getInstance().getmContext()),
                // 设备编辑 暂时用UUID
                UUIDUtil.getUUID(NetHelper.getInstance().getmContext()),
                // 本机IP
                AppUtils.INSTANCE.getLocalIpAddress(),
                // 包名
                AppUtils.INSTANCE.appPackageName(NetHelper.getInstance().getmContext())
        );
        // Appends ten more slash-separated fields, four of them empty, so the empty fields show up
        // as adjacent slashes.
        userAgent = String.format("%s/%s/%s/%s/%s/%s/%s/%s/%s/%s",
                userAgent,
                GetMacUtils.getMac(NetHelper.getInstance().getmContext()), //上报Wifi Mac地址
                CommonUtil.getCpuInfo(), //上报当前设备的CPUID
                MyUUIDUtil.getBluetoothMacAddress(NetHelper.getInstance().getmContext()), //蓝牙地址
                "", // 返回网络运营商定位信息

                "", // Wi-Fi连接信息
                NetworkUtils.getNetworkTypeName(NetHelper.getInstance().getmContext()), // 网络类型
                DeviceUtils.getDeviceId(NetHelper.getInstance().getmContext()), // 设备ID

                "", // ICCID，和USIM有关。
                "" //SIMName. 和USIM有关。
        );
        // The last segment is computed from the whole string before it.
        userAgent = String.format("%s/%s", userAgent,
                userAgent2(userAgent)
        );

        return userAgent;
    }

    /**
     * MD5 of the input, with a fixed suffix appended, hashed again with MD5.
     */
    private String userAgent2(String str) {
        String key = "guaguazhuan123";
        String inputString = MD5.getMD5Str(str) + key;
        return MD5.getMD5Str(inputString);
    }

    /**
     * 生成请求签名
     *
     * @param context 上下文
     * @param json    明文
     * @param md5     明文的MD5
     * @param token   加签使用的token
     * @return 签名，获取失败时为 "error"
     */
    private static String getAuthKey(Context context, String json, String md5, final String token) {
        // When EncodeUtil returns "error", fail() is fired and "error" itself becomes the Key; a
        // DES failure below yields null instead.
        String logmsg = EncodeUtil.getauthJson(context, json, md5, token);
        if (logmsg.equals("error")) {
            if (NetHelper.getInstance().getAuthenticationListener() != null) {
                NetHelper.getInstance().getAuthenticationListener().fail();
            }
            return logmsg;
        }
        try {
            // Encrypts the body's MD5 using the auth text as the key, the same argument order as
            // the whole-body encryption in toJson.
            return OruitDES.encryptDES(md5, logmsg);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 加入 key
     *
     * @param obj
     * @return
     */
    public static String toJson(BaseRequest obj) {
        //注册MapTypeAdapter，区分整型与浮点型数字。
        GsonBuilder builder = new GsonBuilder();

        // The adapter makes Map<String, Object> reads keep integral numbers as Long. An int field
        // 1 is then written back as 1 rather than 1.0, so the hashed text matches the request's
        // own values.
        builder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), new MapTypeAdapter());
        // Null fields are written as null, so every field name appears in the text that is hashed.
        builder.serializeNulls();
        // Key holds the placeholder "0" during hashing, so the signed text has "0" where the
        // signature later goes.
        obj.Key = "0";
        String paramInfo = builder.create().toJson(obj);
        Map params = builder.create().fromJson(paramInfo, new TypeToken<Map<String, Object>>() {
        }.getType());

        // userid is added on every call, so containsKey below is always true and only the user id
        // value decides the branch.
        params.put("userid", NetHelper.getInstance().getUserId());

        paramInfo = builder.create().toJson(params);

        //用户登录了
        if (params.containsKey("userid") && NetHelper.getInstance().getUserId() != null && !TextUtils.isEmpty(NetHelper.getInstance().getUserId())) {
            if (NetHelper.getInstance().getUserAppToken() == null || TextUtils.isEmpty(NetHelper.getInstance().getUserAppToken())) {
                params.put("userid", "");
                paramInfo = builder.create().toJson(params);
                if (NetHelper.getInstance().getAuthenticationListener() != null) {
                    NetHelper.getInstance().getAuthenticationListener().fail();
                }
            }
            // The MD5 is taken over the final body text, after any userid blanking, so the
            // signature matches what is sent.
            String md5 = OruitMD5.getMD5UpperCaseStr(paramInfo);
            if (NetHelper.getInstance().getUserAppToken() != null && !TextUtils.isEmpty(NetHelper.getInstance().getUserAppToken())) {
                obj.Key = getAuthKey(NetHelper.getInstance().mContext, paramInfo, md5, NetHelper.getInstance().getUserAppToken());
            } else {
                obj.Key = getAuthKey(NetHelper.getInstance().mContext, paramInfo, md5, NetHelper.getInstance().getRuitKey());
            }
        } else {
            String md5 = OruitMD5.getMD5UpperCaseStr(paramInfo);
            obj.Key = getAuthKey(NetHelper.getInstance().mContext, paramInfo, md5, NetHelper.getInstance().getRuitKey());
        }
        // The signature goes into the map, so the encrypted body is the map form with userid and
        // Key filled in.
        params.put("Key", obj.Key);
        String params1 = builder.create().toJson(params);
        LogUtil.INSTANCE.i("params未加密>>" + params1);
        try {
            // The whole signed JSON is DES-encrypted with the all-data key; a failure is rethrown
            // as IllegalStateException, so this method never returns the unencrypted body.
            params1 = OruitDES.encryptDES(params1, NetHelper.getInstance().getRuitAllDataKey());
        } catch (Exception e) {
            LogUtil.INSTANCE.i("OruitDES 加密出了异常");
            throw new IllegalStateException("OruitDES encrypt failed", e);
        }
        LogUtil.INSTANCE.i("params>>" + params1);
        return params1;
    }
}
