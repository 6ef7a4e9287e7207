// Stand-in for TickSeekBar (warkiz; the app carries it as com.jalvilia.widget.tickseekbar), not served: a seek
// bar with 4 tick stops that reports the stop the thumb is at.
package com.jalvilia.widget.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {
    private static final int TICKS = 4;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) return;
                SeekParams params = new SeekParams(TickSeekBar.this);
                params.progress = progress;
                params.progressFloat = progress;
                params.fromUser = fromUser;
                params.thumbPosition = thumbPosition();
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The thumb settles on the nearest stop.
                setProgress(thumbPosition() * (float) getMax() / (TICKS - 1));
                if (listener != null) listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }

    /** The stop (0..3) nearest to the thumb. */
    public int thumbPosition() {
        return Math.round(getProgress() * (TICKS - 1) / (float) getMax());
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
