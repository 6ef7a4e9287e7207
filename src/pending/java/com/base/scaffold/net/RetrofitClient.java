package com.base.scaffold.net;

import I11L.Lil_2;
import I11L.iIi1.IL1Iii.IL1Iii;
import I11L.lIu4e28lii.IL1Iii.Lu4e281u4e281u4e28I_2;

import Llu4e281.u4e28lL.Ilil.Iu4e28iL_2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.base.scaffold.mvvm.mvvmhabit.http.interceptor.BaseInterceptor;
import com.base.scaffold.mvvm.mvvmhabit.http.interceptor.logging.Level;
import com.base.scaffold.mvvm.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import com.base.scaffold.mvvm.mvvmhabit.utils.KLog;
import com.base.scaffold.utils.AppUtils;
import com.base.scaffold.utils.CommonUtil;
import com.base.scaffold.utils.DeviceIdUtil;
import com.base.scaffold.utils.EncodeUtil;
import com.base.scaffold.utils.GetMacUtils;
import com.base.scaffold.utils.MD5;
import com.base.scaffold.utils.MyUUIDUtil;
import com.base.scaffold.utils.NetWorkUtils;
import com.base.scaffold.utils.UUIDUtil;
import com.oruit.oruitkey.OruitDES;
import com.oruit.oruitkey.OruitMD5;

import iIlLiL.ILL_2;
import iIlLiL.u4e28lu4e28_2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;
    private static Lil_2 retrofit;
    private static u4e28lu4e28_2 okHttpClient;
    private static final RetrofitClient ourInstance = new RetrofitClient();
    private static final int CACHE_TIMEOUT = 1024 * 1024 * 10;

    public static RetrofitClient getInstance() {
        return ourInstance;
    }

    private RetrofitClient() {
        Map<String, String> headers = new HashMap<>();
        //header不支持中文，不允许有特殊字符
        headers.put("User-Agent", getUserAgent());
        headers.put("Content-Type", "application/json");
        headers.put("charset", "UTF-8");
        headers.put("content-pwd", "1");

        HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory();
        u4e28lu4e28_2.ILil builder = new u4e28lu4e28_2.ILil();
        builder.IL1Iii(new BaseInterceptor(headers));
        builder.L丨1丨1丨I(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager);

        //Log信息拦截器
        builder.IL1Iii(new LoggingInterceptor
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
        builder.I丨L(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.丨il(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.Ilil(new ILL_2(8, 15, TimeUnit.SECONDS));
        //构建OkHttp
        okHttpClient = builder.ILil();

        //Retrofit
        Lil_2.ILil builder1 = new Lil_2.ILil();
        builder1.iI丨LLL1(okHttpClient);
        builder1.ILil(IL1Iii.I丨L());
        builder1.IL1Iii(Lu4e281u4e281u4e28I_2.I丨L());
        builder1.I1I(NetHelper.getInstance().getBaseUrl());
        retrofit = builder1.Ilil();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.I丨L(service);
    }

    /**
     * 调用retrofit接口
     */
    public static <T> T execute(Observable<T> observable, final Observer<T> t) {
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t);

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
                AppUtils.AppIsFromGooglePlay(NetHelper.getInstance().getmContext()),
                // 设备编辑 暂时用UUID
                UUIDUtil.getUUID(NetHelper.getInstance().getmContext()),
                // 本机IP
                CommonUtil.getLocalIpAddress(),
                // 包名
                CommonUtil.getPackageName(NetHelper.getInstance().getmContext())
        );
        userAgent = String.format("%s/%s/%s/%s/%s/%s/%s/%s/%s/%s",
                userAgent,
                GetMacUtils.getMac(NetHelper.getInstance().getmContext()), //上报Wifi Mac地址
                CommonUtil.getCpuInfo(), //上报当前设备的CPUID
                MyUUIDUtil.getBluetoothMacAddress(NetHelper.getInstance().getmContext()), //蓝牙地址
                "", // 返回网络运营商定位信息

                "", // Wi-Fi连接信息
                NetWorkUtils.getNetworkTypeString(NetHelper.getInstance().getmContext()), // 网络类型
                DeviceIdUtil.getDeviceId(NetHelper.getInstance().getmContext()), // 设备ID

                "", // ICCID，和USIM有关。
                "" //SIMName. 和USIM有关。
        );
        userAgent = String.format("%s/%s", userAgent,
                userAgent2(userAgent)
        );

        return userAgent;
    }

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
        String logmsg = EncodeUtil.getauthJson(context, json, md5, token);
        if (logmsg.equals("error")) {
            if (NetHelper.getInstance().getAuthenticationListener() != null) {
                NetHelper.getInstance().getAuthenticationListener().fail();
            }
            return logmsg;
        }
        try {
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
        Iu4e28iL_2 builder = new Iu4e28iL_2();

        builder.I丨L(new Llu4e281.u4e28lL.Ilil.lIu4e28II.IL1Iii<Map<String, Object>>() {
        }.getType(), new MapTypeAdapter());
        builder.I1I();
        obj.Key = "0";
        String paramInfo = builder.ILil().iIlLiL(obj);
        Map params = builder.ILil().Ll丨1(paramInfo, new Llu4e281.u4e28lL.Ilil.lIu4e28II.IL1Iii<Map<String, Object>>() {
        }.getType());

        params.put("userid", NetHelper.getInstance().getUserId());

        paramInfo = builder.ILil().iIlLiL(params);

        //用户登录了
        if (params.containsKey("userid") && NetHelper.getInstance().getUserId() != null && !TextUtils.isEmpty(NetHelper.getInstance().getUserId())) {
            if (NetHelper.getInstance().getUserAppToken() == null || TextUtils.isEmpty(NetHelper.getInstance().getUserAppToken())) {
                params.put("userid", "");
                paramInfo = builder.ILil().iIlLiL(params);
                if (NetHelper.getInstance().getAuthenticationListener() != null) {
                    NetHelper.getInstance().getAuthenticationListener().fail();
                }
            }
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
        params.put("Key", obj.Key);
        String params1 = builder.ILil().iIlLiL(params);
        KLog.i("params未加密>>" + params1);
        try {
            params1 = OruitDES.encryptDES(params1, NetHelper.getInstance().getRuitAllDataKey());
        } catch (Exception e) {
            KLog.i("OruitDES 加密出了异常");
        }
        KLog.i("params>>" + params1);
        return params1;
    }
}
