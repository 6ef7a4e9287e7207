/*
 * Turns the remaining milliseconds of a countdown into day, hour, minute and second text on four
 * views, and serves as the per-second listener of a SimpleCountDownTimer. The delegate is kept
 * only to reach its Activity, which supplies the localized day suffix.
 */
package com.jalvilia.page.task.item;

import android.view.View;
import android.widget.TextView;

import com.novel.jalvilia.R;
import com.jalvilia.util.SimpleCountDownTimer;

public class CountdownTick implements SimpleCountDownTimer.SimpleTimerListener {
    /**
     * Used on every tick and on finish, only to look up the day-suffix string through its
     * Activity.
     */
    public final TaskCenterShiWanDelagate delagate;
    public final TextView tvCountDownDay;
    public final TextView tvCountDownHour;
    public final TextView tvCountDownMin;
    public final TextView tvCountDownSec;

    public CountdownTick(TaskCenterShiWanDelagate delagate, TextView tvCountDownDay, TextView tvCountDownHour, TextView tvCountDownMin, TextView tvCountDownSec) {
        this.delagate = delagate;
        this.tvCountDownDay = tvCountDownDay;
        this.tvCountDownHour = tvCountDownHour;
        this.tvCountDownMin = tvCountDownMin;
        this.tvCountDownSec = tvCountDownSec;
    }

    @Override
    public void everySecond(long millisUntilFinished) {
        // Each unit is the remainder left after the larger units, divided by its own size. For
        // example, 90061000 ms gives 1 day, then 3661000 ms gives hour 01, 61000 ms gives minute
        // 01 and 1000 ms gives second 01.
        long day = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String hourStr;
        // Hours, minutes and seconds are zero-padded to two digits, but days are not, so 12 days
        // shows as 12.
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        long min = ((millisUntilFinished % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        String minStr;
        if (min < 10) {
            minStr = "0" + min;
        } else {
            minStr = min + "";
        }
        long sec = (((millisUntilFinished % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
        String secStr;
        if (sec < 10) {
            secStr = "0" + sec;
        } else {
            secStr = sec + "";
        }
        // The day view is hidden when less than one full day remains, but its text is still set on
        // every tick.
        if (day > 0) {
            tvCountDownDay.setVisibility(View.VISIBLE);
        } else {
            tvCountDownDay.setVisibility(View.GONE);
        }
        tvCountDownDay.setText(day + TaskCenterShiWanDelagate.getActivity(delagate).getString(R.string.day_countdown));
        tvCountDownHour.setText(hourStr);
        tvCountDownMin.setText(minStr);
        tvCountDownSec.setText(secStr);
    }

    @Override
    public void finish() {
        // Shows a zero reading with the day view hidden, the same as a tick at zero would produce.
        tvCountDownDay.setText("0" + TaskCenterShiWanDelagate.getActivity(delagate).getString(R.string.day_countdown));
        tvCountDownDay.setVisibility(View.GONE);
        tvCountDownHour.setText("00");
        tvCountDownMin.setText("00");
        tvCountDownSec.setText("00");
    }
}
