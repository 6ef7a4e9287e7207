// Stand-in for the BytePlus ShortPlay SDK (PSSDK) entry class com.bytedance.sdk.shortplay.api.PSSDK, which the
// registry does not serve. The SDK cannot be had: init reports failure and every feed load reports an error.
// Its detail page (createDetailFragment) plays nothing; it reports episodes, blocks and play states to the listener.
package com.bytedance.sdk.shortplay.api;

import android.content.Context;
import android.view.View;

import com.ss.ttvideoengine.Resolution;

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

    /** Lets a blocked (locked) episode play once the app has unlocked it. */
    public interface ShortPlayBlockResultListener {
        void onShortPlayUnlocked();
    }

    public interface DetailPageCloseListener {
        boolean onCloseClick();
    }

    public static class VideoPlayInfo {
        /**
         * By default this lists every Resolution and makes 720p current, whatever the episode is;
         * the ShortPlay SDK reports the resolutions of the video it fetched.
         */
        public Resolution[] supportResolutions = Resolution.values();
        public Resolution currentResolution = Resolution.P720;
    }

    public interface ShortPlayDetailPageListener {
        enum ItemType { VIDEO }

        void onShortPlayPlayed(ShortPlay shortPlay, int episodeId);

        void showAdIfNeed(ShortPlay shortPlay, int episodeId, ShortPlayBlockResultListener listener);

        boolean isNeedBlock(ShortPlay shortPlay, int episodeId);

        void onItemSelected(int position, ItemType type, int episodeId);

        void onVideoInfoFetched(ShortPlay shortPlay, int episodeId, VideoPlayInfo videoPlayInfo);

        java.util.List<View> onObtainPlayerControlViews();

        void onOverScroll(int direction);

        void onProgressChange(ShortPlay shortPlay, int episodeId, int currentSec, int totalSec);

        boolean onPlayFailed(ErrorInfo errorInfo);

        void onVideoPlayCompleted(ShortPlay shortPlay, int episodeId);

        void onVideoPlayStateChanged(ShortPlay shortPlay, int episodeId, int playStatus);

        void onEnterImmersiveMode();

        void onExitImmersiveMode();
    }

    public static class DetailPageConfig {
        int startPlayIndex = 1;
        DetailPageCloseListener closeListener;

        public static class Builder {
            private final DetailPageConfig config = new DetailPageConfig();

            /**
             * This builder keeps only startPlayIndex and the close listener given to
             * hideLeftTopCloseAndTitle, and ignores every other setting; the ShortPlay SDK applies
             * these settings to its detail page.
             */
            public Builder displayBottomExtraView(boolean display) { return this; }

            public Builder displayTextVisibility(int type, boolean visible) { return this; }

            public Builder hideLeftTopCloseAndTitle(boolean hide, DetailPageCloseListener listener) {
                config.closeListener = listener;
                return this;
            }

            public Builder enableImmersiveMode(int delayMs) { return this; }

            public Builder startPlayIndex(int index) {
                config.startPlayIndex = index;
                return this;
            }

            public Builder enableAutoPlayNext(boolean enable) { return this; }

            public Builder playSingleItem(boolean single) { return this; }

            public Builder setVideoDisplayMode(int mode) { return this; }

            public Builder displayProgressBar(boolean display) { return this; }

            public DetailPageConfig build() { return config; }
        }
    }

    public static ShortPlayFragment createDetailFragment(ShortPlay shortPlay, DetailPageConfig config,
                                                         ShortPlayDetailPageListener listener) {
        return new ShortPlayFragment(shortPlay, config, listener);
    }
}
