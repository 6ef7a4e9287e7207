/*
 * Runs a list of preload items through TTVideoEngine's preload queue one at a time, adding a
 * subtitle item after each video whose source carries subtitles. start() takes the first pending
 * item. Each result is posted back to the StrategyManager2 handler by PreloadCallback, which
 * records the item's state and takes the next item, until the pending and in-flight lists are both
 * empty and onPreloadDone fires once. stop() cancels in-flight items and drops pending ones. Every
 * public instance method calls StrategyManager2.checkThread, so all state is meant to be touched
 * from that one thread.
 */
package com.ss.ttvideoengine.strategy.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderURLItem;
import com.ss.ttvideoengine.PreloaderVidItem;
import com.ss.ttvideoengine.PreloaderVidSubtitleItem;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SubDesInfoModelProvider;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.source.Source;
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;
import com.ss.ttvideoengine.source.VideoModelSource;
import com.ss.ttvideoengine.strategy.StrategyManager2;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreloadSync2 {
    private static final String TAG = "Strategy Preload2";

    /**
     * Shared factory used whenever the constructor is given a null factory.
     */
    private static final PreloadTaskFactory DEFAULT_FACTORY = new PreloadTaskFactory.Default();

    // State Define
    public static final int STATE_IDLE = 0;
    /**
     * STARTED is set when an item leaves the pending list. The RESULT states come from
     * PreloadCallback, from a null subtitle task (ERROR), or from cancel (CANCELED).
     */
    public static final int STATE_STARTED = 1;
    public static final int STATE_RESULT_SUCCESS = 2;
    public static final int STATE_RESULT_ERROR = 3;
    public static final int STATE_RESULT_CANCELED = 4;

    /**
     * Queue of items not yet started; process always takes from the front, so videos run in list
     * order with each subtitle item right after its video.
     */
    private final List<PreloadItem> mPendingList = new ArrayList<>();
    /**
     * Items handed to TTVideoEngine and awaiting a result. A new item is started only from start,
     * stop or a result callback, so normally one item is here at a time.
     */
    private final List<PreloadItem> mPreloadingList = new ArrayList<>();
    /**
     * Last known state per item, kept in insertion order. An item gets an entry only once it is
     * started or canceled, and isAllInState reads only these entries.
     */
    private final Map<PreloadItem, Integer> mPreloadStateMap = new LinkedHashMap<>();
    private final PreloadTaskFactory mFactory;
    /**
     * Byte budget passed to each video task; subtitle tasks ignore it and use Long.MAX_VALUE.
     */
    private final int mPreloadSizeInByte;
    private boolean mStopped;
    private final String mReason;

    private PreloadListener2 mListener;

    /**
     * Set once when both lists drain, so onPreloadDone is delivered at most once.
     */
    private boolean mDone;
    /**
     * Computed only at the moment mDone is set; false before that.
     */
    private boolean mAllSuccess;

    public PreloadSync2(List<PreloadVideoItem> pendingList, PreloadTaskFactory factory, int preloadSizeInKb, String reason) {
        initPendingList(pendingList);

        mFactory = factory == null ? DEFAULT_FACTORY : factory;
        // Converts KB to bytes with int arithmetic, e.g. 800 KB gives 819200. Inputs above 2097151
        // KB exceed int range.
        mPreloadSizeInByte = preloadSizeInKb * 1024;
        mReason = reason;

        for (PreloadItem preloadItem : mPreloadingList) {
            mPreloadStateMap.put(preloadItem, STATE_IDLE);
        }
    }

    /**
     * Marks every in-flight item CANCELED and asks the engine to cancel its task by vid. The items
     * stay in mPreloadingList, so their later callback still removes them and overwrites the
     * state.
     */
    private void cancel(String reason) {
        for (PreloadItem preloadItem : mPreloadingList) {
            TTVideoEngineLog.d(TAG, "preload cancel " + preloadItem + " " + reason);
            mPreloadStateMap.put(preloadItem, STATE_RESULT_CANCELED);
            if (preloadItem instanceof PreloadVideoItem) {
                PreloadVideoItem preloadVideoItem = (PreloadVideoItem) preloadItem;
                TTVideoEngine.cancelPreloadTaskByVideoId(preloadVideoItem.source.vid());
            } else if (preloadItem instanceof PreloadSubtitleItem) {
                PreloadSubtitleItem preloadSubtitleItem = (PreloadSubtitleItem) preloadItem;
                // Subtitle items are cancelled through the vid of their own source, and only when
                // that source is present.
                if (preloadSubtitleItem.directUrlSource != null) {
                    TTVideoEngine.cancelPreloadTaskByVideoId(preloadSubtitleItem.directUrlSource.vid());
                }
            } else if (preloadItem instanceof PreloadSubtitleVidItem) {
                PreloadSubtitleVidItem preloadSubtitleVidItem = (PreloadSubtitleVidItem) preloadItem;
                if (preloadSubtitleVidItem.vidSource != null) {
                    TTVideoEngine.cancelPreloadTaskByVideoId(preloadSubtitleVidItem.vidSource.vid());
                }
            }
        }
        // Dropping pending items means process starts nothing new and can finish once in-flight
        // items report back.
        mPendingList.clear();
    }

    /**
     * Copies the video items in order and inserts a subtitle item right after any video whose
     * source has subtitles. A null or empty list leaves the queue empty, so start finishes at
     * once.
     */
    private void initPendingList(List<PreloadVideoItem> pendingList) {
        if (pendingList == null || pendingList.isEmpty()) {
            return;
        }
        for (PreloadVideoItem preloadVideoItem : pendingList) {
            mPendingList.add(preloadVideoItem);
            StrategySource strategySource = preloadVideoItem.source;
            if (strategySource instanceof DirectUrlSource) {
                DirectUrlSource directUrlSource = (DirectUrlSource) strategySource;
                SubDesInfoModelProvider subtitleModel = directUrlSource.subtitleModel();
                // A direct URL source qualifies only with a subtitle model holding at least one
                // subtitle.
                if (subtitleModel != null && subtitleModel.subtitleCount() > 0) {
                    mPendingList.add(new PreloadSubtitleItem(preloadVideoItem, directUrlSource));
                }
            } else if (strategySource instanceof VidPlayAuthTokenSource) {
                VidPlayAuthTokenSource vidPlayAuthTokenSource = (VidPlayAuthTokenSource) strategySource;
                // A vid source qualifies only with a non-empty subtitle auth token.
                if (!TextUtils.isEmpty(vidPlayAuthTokenSource.subtitleAuthToken())) {
                    mPendingList.add(new PreloadSubtitleVidItem(preloadVideoItem, vidPlayAuthTokenSource));
                }
            }
        }
    }

    /**
     * Checks only items recorded in mPreloadStateMap. With no entries it returns true. For
     * example, {video: SUCCESS, subtitle: ERROR} gives false for SUCCESS.
     */
    private boolean isAllInState(int stateParam) {
        StrategyManager2.checkThread();
        for (Map.Entry<PreloadItem, Integer> entry : mPreloadStateMap.entrySet()) {
            if (entry.getValue() != stateParam) {
                return false;
            }
        }
        return true;
    }

    /**
     * Readable state name for logs; any value other than the five constants yields null.
     */
    public static String mapState(int stateParam) {
        switch (stateParam) {
            case STATE_IDLE:
                return "idle";
            case STATE_STARTED:
                return "started";
            case STATE_RESULT_SUCCESS:
                return "success";
            case STATE_RESULT_ERROR:
                return "error";
            case STATE_RESULT_CANCELED:
                return "canceled";
        }
        return null;
    }

    /**
     * Builds the engine task that matches the item's kind through the factory, attaches a
     * PreloadCallback that routes the result to innerPreloadListener, and enqueues it with
     * TTVideoEngine.addTask.
     */
    private static void preload(final PreloadItem preloadItem, long preloadSize, PreloadTaskFactory factory, PreloadCallback.InnerPreloadListener innerPreloadListener) {
        if (preloadItem instanceof PreloadVideoItem) {
            PreloadVideoItem preloadVideoItem = (PreloadVideoItem) preloadItem;
            Source.Type type = preloadVideoItem.source.type();
            switch (type) {
                case DIRECT_URL_SOURCE: {
                    PreloaderURLItem urlItem = factory.createUrlItem((DirectUrlSource) preloadVideoItem.source, preloadSize);
                    urlItem.setCallBackListener(new PreloadCallback(preloadItem, innerPreloadListener));
                    TTVideoEngine.addTask(urlItem);
                }
                break;
                case VID_PLAY_AUTH_TOKEN_SOURCE: {
                    VidPlayAuthTokenSource vidSource = (VidPlayAuthTokenSource) preloadVideoItem.source;
                    Resolution resolution = vidSource.resolution();
                    PreloaderVidItem vidItem = factory.createVidItem(vidSource, preloadSize);
                    // Only vid tasks pass the task and requested resolution, so that key 4 can
                    // pick the resolution once the video model is fetched.
                    vidItem.setCallBackListener(new PreloadCallback(preloadItem, innerPreloadListener, vidItem, resolution));
                    TTVideoEngine.addTask(vidItem);
                }
                break;
                case VIDEO_MODEL_SOURCE: {
                    PreloaderVideoModelItem videoModelItem = factory.createVideoModelItem((VideoModelSource) preloadVideoItem.source, preloadSize);
                    videoModelItem.setCallBackListener(new PreloadCallback(preloadItem, innerPreloadListener));
                    TTVideoEngine.addTask(videoModelItem);
                }
                break;
            }
        } else if (preloadItem instanceof PreloadSubtitleItem) {
            // Subtitles are preloaded without a size cap.
            PreloaderURLItem subtitleItem = factory.createSubtitleUrlItem(((PreloadSubtitleItem) preloadItem).directUrlSource, Long.MAX_VALUE);
            if (subtitleItem == null) {
                // Reports ERROR synchronously, so the listener's process call runs inside this
                // call before preload returns.
                innerPreloadListener.onPreloadItemResult(preloadItem, STATE_RESULT_ERROR);
                return;
            }
            subtitleItem.setCallBackListener(new PreloadCallback(preloadItem, innerPreloadListener));
            TTVideoEngine.addTask(subtitleItem);
        } else if (preloadItem instanceof PreloadSubtitleVidItem) {
            PreloaderVidSubtitleItem subtitleVidItem = factory.createSubtitleVidItem(((PreloadSubtitleVidItem) preloadItem).vidSource, Long.MAX_VALUE);
            if (subtitleVidItem == null) {
                innerPreloadListener.onPreloadItemResult(preloadItem, STATE_RESULT_ERROR);
                return;
            }
            subtitleVidItem.setCallBackListener(new PreloadCallback(preloadItem, innerPreloadListener));
            TTVideoEngine.addTask(subtitleVidItem);
        }
    }

    /**
     * Drives the queue. With work pending it starts exactly one item. With nothing pending and
     * nothing in flight it finishes once. Otherwise it waits for a callback to call it again.
     */
    private void process() {
        if (mPendingList.isEmpty()) {
            if (mPreloadingList.isEmpty()) {
                if (!mDone) {
                    mDone = true;
                    // Computed after every item has reported, so a single ERROR or CANCELED makes
                    // this false.
                    mAllSuccess = isAllInState(STATE_RESULT_SUCCESS);
                    TTVideoEngineLog.d(TAG, "preload done");
                    if (mListener != null) {
                        mListener.onPreloadDone();
                    }
                }
            }
        } else {
            final PreloadItem preloadItem = mPendingList.remove(0);
            // A null entry in the queue is skipped by moving straight on to the next one.
            if (preloadItem == null) {
                process();
            } else {
                // Start time captured per item so the result log can show elapsed milliseconds.
                final long time = SystemClock.elapsedRealtime();
                TTVideoEngineLog.d(TAG, "preload start " + preloadItem + " " + mReason);
                // State and the in-flight list are updated before preload runs, because preload
                // may report a result synchronously.
                mPreloadStateMap.put(preloadItem, STATE_STARTED);
                mPreloadingList.add(preloadItem);
                preload(preloadItem, mPreloadSizeInByte, mFactory, new PreloadCallback.InnerPreloadListener() {
                    @Override
                    public void onPreloadItemResult(PreloadItem preloadItem, int resultState) {
                        StrategyManager2.checkThread();
                        TTVideoEngineLog.d(TAG, "preload result " + preloadItem + " "
                                + mapState(resultState) + " time:"
                                + (SystemClock.elapsedRealtime() - time));
                        // A result for an item no longer in flight, such as a repeated callback,
                        // leaves state untouched but still calls process.
                        if (mPreloadingList.remove(preloadItem)) {
                            mPreloadStateMap.put(preloadItem, resultState);
                            // Only video items are reported to the listener; subtitle results only
                            // affect state and completion.
                            if (mListener != null && (preloadItem instanceof PreloadVideoItem)) {
                                mListener.onPreloadItemResult((PreloadVideoItem) preloadItem, resultState);
                            }
                        }
                        // Called for every result, which is how the next pending item starts or
                        // the run finishes.
                        process();
                    }
                });
            }
        }
    }

    /**
     * Stays false until the run is done, even if every finished item so far succeeded.
     */
    public boolean isAllSuccess() {
        StrategyManager2.checkThread();
        return mAllSuccess;
    }

    public boolean isDone() {
        StrategyManager2.checkThread();
        return mDone;
    }

    public void setListener(PreloadListener2 listener) {
        StrategyManager2.checkThread();
        mListener = listener;
    }

    /**
     * Starts the first pending item; later items start from result callbacks.
     */
    public void start() {
        StrategyManager2.checkThread();
        process();
    }

    /**
     * Only the first call acts. It cancels in-flight items, clears the queue, then calls process,
     * which marks the run done right away if nothing was in flight.
     */
    public void stop(String reason) {
        StrategyManager2.checkThread();
        if (mStopped) {
            return;
        }
        mStopped = true;
        cancel(reason);
        process();
    }

    /**
     * Bridges engine task callbacks back to PreloadSync2. Result keys are posted to the
     * StrategyManager2 handler so that onPreloadItemResult, which calls checkThread, runs on that
     * thread.
     */
    public static class PreloadCallback implements IPreLoaderItemCallBackListener {
        private final PreloadItem mItem;
        private final InnerPreloadListener mPreloadListener;
        private final PreloaderVidItem mPreloaderVidItem;
        private final Resolution mResolution;

        public interface InnerPreloadListener {
            void onPreloadItemResult(PreloadItem preloadItem, int stateParam);
        }

        public PreloadCallback(PreloadItem preloadItem, InnerPreloadListener preloadListener) {
            this(preloadItem, preloadListener, null, null);
        }

        public PreloadCallback(PreloadItem preloadItem, InnerPreloadListener preloadListener, PreloaderVidItem preloaderVidItem, Resolution resolution) {
            this.mItem = preloadItem;
            this.mPreloadListener = preloadListener;
            this.mPreloaderVidItem = preloaderVidItem;
            this.mResolution = resolution;
        }

        @Override
        public void preloadItemInfo(PreLoaderItemCallBackInfo preLoaderItemCallBackInfo) {
            if (preLoaderItemCallBackInfo == null) {
                return;
            }
            switch (preLoaderItemCallBackInfo.getKey()) {
                case 2: {
                    // Key 2 maps to SUCCESS.
                    StrategyManager2.instance().handler().post(() -> mPreloadListener.onPreloadItemResult(mItem, STATE_RESULT_SUCCESS));
                }
                break;
                // video model fetched: pick the default resolution for the vid item
                case 4: {
                    if (mPreloaderVidItem == null) {
                        return;
                    }
                    VideoModel videoModel = preLoaderItemCallBackInfo.fetchVideoModel;
                    if (videoModel == null) {
                        return;
                    }
                    // Updates the vid task's resolution from the fetched model and the originally
                    // requested resolution; only vid callbacks reach this, since other callbacks
                    // have no task.
                    mPreloaderVidItem.mResolution = TTVideoEngine.findDefaultResolution(videoModel, mResolution);
                }
                break;
                case 3: {
                    // Key 3 maps to ERROR.
                    StrategyManager2.instance().handler().post(() -> mPreloadListener.onPreloadItemResult(mItem, STATE_RESULT_ERROR));
                }
                break;
                case 5: {
                    // Key 5 maps to CANCELED.
                    StrategyManager2.instance().handler().post(() -> mPreloadListener.onPreloadItemResult(mItem, STATE_RESULT_CANCELED));
                }
                break;
                // Any other key is ignored and produces no result.
                default:
                    break;
            }
        }
    }
}
