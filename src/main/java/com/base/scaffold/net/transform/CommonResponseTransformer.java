/*
 * Unwraps each BaseResponse into its data and routes failures. The message is first read as a
 * "|"-separated status, and then the code decides whether data is passed on or an error is raised.
 * Codes 8888 and 9999 also notify the authentication listener held by NetHelper. The resulting
 * stream is composed with ThreadTransFormer.
 */
package com.base.scaffold.net.transform;

import com.base.scaffold.mvvm.mvvmhabit.utils.Utils;
import com.base.scaffold.net.BaseResponse;
import com.base.scaffold.net.NetHelper;
import com.belsavan.ad.utils.ToastUtils;
import com.example.mvvm.tools.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 说明：数据结构有格式：BaseResponse<T>变换为：T类型
 */
public class CommonResponseTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.flatMap(response -> {
            // A message like "1|Saved" splits into ["1", "Saved"] and shows "Saved" as a toast,
            // while "0|Saved" or a plain "Saved" shows nothing; this runs for every code, before
            // the code check.
            String[] status = response.getMsg().split("\\|");
            if (status.length > 1 && "1".equals(status[0])) {
                ToastUtils.showLong(Utils.getContext(), "" + status[1]);
            }
            // Only code 1000 passes the data on; without data it completes with no item. Every other
            // code becomes an error carrying the whole message, prefix included.
            if (response.getCode() == 1000) {
                return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
            } else {
                // The listener is told to refuse, yet the response still ends in the error below;
                // with no listener registered, only a log line is written.
                if (response.getCode()==8888||response.getCode()==9999){
                    if (NetHelper.getInstance().getAuthenticationListener() == null) {
                        LogUtil.INSTANCE.e("not found authenticationListener ");
                    }else {
                        NetHelper.getInstance().getAuthenticationListener().refuse();
                    }
                }
                return Observable.error(new Exception(response.getMsg()));
            }

        }).compose(new ThreadTransFormer<>());
    }
}
