// Stand-in for TickSeekBar (warkiz; the app carries it as com.jalvilia.widget.tickseekbar), not served: told
// while the thumb moves and when a drag starts and stops.
package com.jalvilia.widget.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
