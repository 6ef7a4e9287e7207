/*
 * Counts down on the thread whose looper created the handler, calling onTick each
 * countDownInterval milliseconds and onFinish once endTime passes. start fixes endTime from the
 * elapsed-realtime clock and posts the first message; each message recomputes the time left and
 * posts the next, while cancel removes pending messages and sets the flag the handler checks.
 * start and the handler both lock the timer object.
 */
package com.jalvilia.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {

    /**
     * 毫秒
     */
    public final long millisInFuture;

    /**
     * 倒数计时间隔
     */
    public final long countDownInterval;

    /**
     * 启动时间参照点
     */
    public long endTime;

    /**
     * 计时器状态标识
     */
    public boolean cancelled = false;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * 取消计时
     */
    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    /**
     * 开启计时
     *
     * @return CountDownTimer2
     */
    public synchronized final CountDownTimer2 start() {
        // A zero or negative duration finishes at once, on the caller's thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }

        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        return this;
    }

    /**
     * 计时倒计时
     *
     * @param millisUntilFinished 离结束时间
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 计时完毕
     */
    public abstract void onFinish();

    public Handler handler = new Handler() {
        /**
         * 倒数计时执行
         */
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                final long millisLeft = endTime - SystemClock.elapsedRealtime();
                if (millisLeft > 0 && !cancelled) {
                    // With 10000 ms and a 1000 ms interval, ticks report about 10000, 9000 and so
                    // on; once less than 1000 ms is left, the last wait is just the remainder,
                    // then onFinish.
                    if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        Message msg1 = obtainMessage(1);
                        sendMessageDelayed(msg1, millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);

                        // take into account user's onTick taking time to
                        // execute
                        long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                        // special case: user's onTick took more than interval
                        // to
                        // complete, skip to next interval
                        while (delay < 0) {
                            delay += countDownInterval;
                        }
                        Message msg1 = obtainMessage(1);
                        sendMessageDelayed(msg1, delay);
                    }
                } else {
                    onFinish();
                }
            }
        }
    };

}
