// Stand-in for the BytePlus ShortPlay SDK (PSSDK) entry class com.bytedance.sdk.shortplay.api.PSSDK, which the
// registry does not serve. The SDK cannot be had: init reports failure and every feed load reports an error.
package com.bytedance.sdk.shortplay.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PSSDK {
    public static final int ERROR_SDK_UNAVAILABLE = -1;

    public static class ErrorInfo {
        public final int code;
        public final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public static class FeedListLoadResult<T> {
        public List<T> dataList = new ArrayList<>();
    }

    public interface FeedListResultListener {
        void onFail(ErrorInfo errorInfo);

        void onSuccess(FeedListLoadResult<ShortPlay> result);
    }

    public interface PSSDKInitListener {
        void onInitFinished(boolean success, ErrorInfo errorInfo);
    }

    private static ErrorInfo unavailable() {
        return new ErrorInfo(ERROR_SDK_UNAVAILABLE, "ShortPlay SDK not available");
    }

    public static void init(Context context, PSSDKInitListener listener) {
        listener.onInitFinished(false, unavailable());
    }

    public static void requestFeedListByIds(List<Long> ids, FeedListResultListener listener) {
        listener.onFail(unavailable());
    }

    /** Revenue goes nowhere without the SDK. */
    public static void reportRevenueInfo(String currency, double amount) {
    }
}
