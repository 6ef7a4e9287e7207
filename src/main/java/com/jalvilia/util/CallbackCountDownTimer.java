/*
 * A CountDownTimer that forwards each tick and the final expiry to a listener. On ticks it also
 * hands itself over, so the listener can cancel or inspect the timer.
 */
package com.jalvilia.util;

import android.os.CountDownTimer;

public class CallbackCountDownTimer extends CountDownTimer {

    public TimerListener listener;

    public interface TimerListener {
        void finish();

        void everySecond(long millisUntilFinished, CallbackCountDownTimer timer);
    }

    /**
     * The listener is not null-checked, so a null listener throws on the first tick.
     */
    public CallbackCountDownTimer(long millisInFuture, long countDownInterval,TimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        this.listener.finish();
    }


    @Override
    public void onTick(long millisUntilFinished) {
        this.listener.everySecond(millisUntilFinished,this);
    }
}
