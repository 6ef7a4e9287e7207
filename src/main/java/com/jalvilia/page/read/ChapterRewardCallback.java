/*
 * Turns a chapter fetched over the network into a laid-out TxtChapter and pushes it into an Rx
 * emitter that belongs to one chapter index. Null or String data, or a missing or finishing
 * activity, emit nothing at all. An empty chapter list, empty content, a load error or any
 * exception during layout emits a TxtChapter(-10000) placeholder instead. For VIP chapters it
 * first posts reward-ad and lock-state events. On success it writes the bean into the manager's
 * list and cache before emitting.
 */
package com.jalvilia.page.read;

import events.RewardEventArgs;

import android.text.TextUtils;

import com.jalvilia.net.response.ChapterBean;

import io.reactivex.ObservableEmitter;

import eventbus.EventChannel;
import java.util.Iterator;

public class ChapterRewardCallback implements LoadListener {
    private final int chapterIndex;
    private final ObservableEmitter emitter;
    private final ReadChapterManager manager;

    public ChapterRewardCallback(ReadChapterManager manager, ObservableEmitter emitter, int chapterIndex) {
        this.manager = manager;
        this.emitter = emitter;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onLoaded(Object data, int position) {
        if (data == null) {
            return;
        }
        if (manager.activity == null || manager.activity.isFinishing()) {
            return;
        }
        if (data instanceof String) {
            return;
        }

        if (data instanceof ChapterBean) {
            ChapterBean bootChapter = (ChapterBean) data;

            if (manager.chapterBeans == null || manager.chapterBeans.size() == 0) {
                emitter.onNext(new TxtChapter(-10000));
                return;
            }
            // VIP handling runs before the content check, so the ad request and lock event are
            // posted even when the content is empty and a placeholder follows.
            if (bootChapter.getVip() == 1) {
                String fullContent = bootChapter.getFullContent();
                if (fullContent != null && !fullContent.equals("true")) {
                    //--广告业务
                    int reward_type = "rewarded_video".equals(bootChapter.unlock_ad_type) ? 1 : 0;//--广告type
                    EventChannel.getChannel("requestrewardadevent").post(new RewardEventArgs(RewardEventArgs.REWARD_TYPE_AD, reward_type));
                }

                if (bootChapter.isUnLock == 1) {
                    EventChannel.getChannel("LockChapterStateChange").post(chapterIndex);
                }
            }
            if (TextUtils.isEmpty(bootChapter.getContent())) {
                emitter.onNext(new TxtChapter(-10000));
                return;
            }
            try {
                manager.updateChapterBean(bootChapter);
                // updateChapterBean already replaced the bean whose chapter number matches; this
                // set also stores it at chapterIndex itself.
                manager.chapterBeans.set(chapterIndex, bootChapter);
                Iterator iterator = manager.chapterBeans.iterator();
                while (iterator.hasNext()) {
                    ((ChapterBean) iterator.next()).whetherToReward = bootChapter.whetherToReward;
                }
                // Layout goes through the getInstance singleton, which reads the list just
                // updated, while the result is cached in manager's chapterCache.
                TxtChapter chapter = ReadChapterManager.getInstance().loadChapter(chapterIndex);
                manager.chapterCache.put(chapterIndex, chapter);
                emitter.onNext(chapter);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(new TxtChapter(-10000));
            }
        }

    }

    @Override
    public void onError(Exception reason) {
        emitter.onNext(new TxtChapter(-10000));
    }
}
