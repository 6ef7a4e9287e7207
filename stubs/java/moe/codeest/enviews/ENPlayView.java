// Stand-in for ENViews' ENPlayView (moe.codeest.enviews, codeestX; not served): a round button that
// shows a play triangle, or pause bars while playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0, STATE_PAUSE = 1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentState = STATE_PAUSE, mDuration = 1200;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffffffff);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 4;
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - mPaint.getStrokeWidth(), mPaint);
        if (mCurrentState == STATE_PLAY) {
            canvas.drawLine(w / 2 - r / 2, h / 2 - r, w / 2 - r / 2, h / 2 + r, mPaint);
            canvas.drawLine(w / 2 + r / 2, h / 2 - r, w / 2 + r / 2, h / 2 + r, mPaint);
        } else {
            Path p = new Path();
            p.moveTo(w / 2 - r / 2, h / 2 - r);
            p.lineTo(w / 2 + r, h / 2);
            p.lineTo(w / 2 - r / 2, h / 2 + r);
            p.close();
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(p, mPaint);
        }
    }

    /** Shows the playing look (pause bars). */
    public void play() {
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the paused look (play triangle). */
    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * setDuration only stores the value here, and play() and pause() switch the look at once.
     * ENViews' ENPlayView instead animates the change between the two looks over this duration.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }
}
