// Stand-in for TickSeekBar (warkiz; the app carries it as com.jalvilia.widget.tickseekbar), not served: where
// the thumb is while it moves.
package com.jalvilia.widget.tickseekbar;

public class SeekParams {
    public final TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** The stop the thumb is at, 0..3. */
    public int thumbPosition;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
