/*
 * A CountDownTimer that reports each tick's remaining milliseconds and the final expiry to a
 * listener, without exposing the timer itself.
 */
package com.jalvilia.util;

import android.os.CountDownTimer;

public class SimpleCountDownTimer extends CountDownTimer {

    public SimpleTimerListener listener;

    public interface SimpleTimerListener {
        void finish();

        void everySecond(long millisUntilFinished);
    }

    public SimpleCountDownTimer(long millisInFuture, long countDownInterval, SimpleTimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // cancel() runs before the listener, so the timer is already stopped when finish() reacts.
        this.cancel();
        this.listener.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.listener.everySecond(millisUntilFinished);
    }
}
