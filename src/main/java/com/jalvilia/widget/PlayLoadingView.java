/*
 * Shows a loading animation of two circles crossing each other, drawn by a nested Drawable that is
 * set as the view's background. The view only passes control along: setVisibility(VISIBLE) starts
 * the drawable, and any other visibility, or leaving the window, stops it. While running, each
 * draw works out its frame from elapsed time and then asks its callback to invalidate again.
 * Frames keep coming until stop clears the running flag.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayLoadingView extends View {
    public DualCircleDrawable drawable;

    public PlayLoadingView(Context context) {
        super(context);
        initDrawable();
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawable();
    }

    public PlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable();
    }

    public final void initDrawable() {
        drawable = new DualCircleDrawable(getContext());
        // As the background, the drawable gets the view's size as its bounds, which triggers
        // setSize, and the view as the callback it uses to request the next frame.
        setBackground(drawable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        drawable.stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The animation runs only after this is called with VISIBLE. Until then draw returns
        // without painting.
        if (visibility == VISIBLE) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }

    // dp → px
    public static int dpToPx(Context context, int dp) {
        // Adds 0.5 before the cast to round to the nearest pixel: 36 dp at density 2.625 is 94.5,
        // which becomes 95.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

        public static class DualCircleDrawable extends android.graphics.drawable.Drawable implements android.graphics.drawable.Animatable {
        /**
         * pulseAmount and shrinkFactor are fractions of the radius. The left circle grows by up to
         * 25 percent and the right one shrinks by up to 37.5 percent.
         */
        public final float pulseAmount;
        public final float shrinkFactor;
        public final float marginFactor;
        public final float radiusFactor;
        /**
         * While false, draw paints nothing, which also keeps it from using paint before start
         * creates it.
         */
        public boolean running;
        public int size;
        public Paint paint;
        public float travelDistance;
        public float startX;
        public float radius;
        public float centerY;
        public float progress;

        public final int colorA;
        public final int colorB;
        public final long frameIntervalMs;
        public final float durationMs;
        /**
         * A negative value means no frame has run since start, and the first frame records its own
         * time as the origin.
         */
        public long startTime;
        public int cycleOffset;
        public final android.graphics.PorterDuffXfermode xferMode;
        public final Context context;
        public final int intrinsicSize;

        public DualCircleDrawable(Context context) {
            this.context = context;
            this.pulseAmount = 0.25f;   // pulse depth
            this.shrinkFactor = 0.375f;
            this.marginFactor = 0.16f;
            this.radiusFactor = 0.32f;

            this.durationMs = 400f; // full loop duration
            this.frameIntervalMs = 17L; // ~60fps frame step
            this.xferMode = new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.XOR);
            this.cycleOffset = 0;
            this.startTime = -1L;

            this.size = -1;
            this.colorA = Color.parseColor("#FE2C55"); // default color
            this.colorB = Color.parseColor("#25F4EE"); // default color
            this.intrinsicSize = dpToPx(context, 36); // default size
        }

        public void setSize(int size) {
            // Example: size 100 gives centerY 50, radius 16, startX 32 and travelDistance 36. The
            // left center runs from x 32 to 68, and the right one mirrors it.
            this.size = size;
            this.centerY = size / 2f;
            int half = size >> 1;
            this.radius = half * radiusFactor;
            this.startX = size * marginFactor + this.radius;
            this.travelDistance = (size - this.startX * 2f);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (!isRunning()) return;
            final long nowRaw = System.nanoTime() / 1_000_000L;
            if (startTime < 0) {
                startTime = nowRaw;
            }
            // elapsed time measured in loop durations
            this.progress = (nowRaw - startTime) / durationMs;
            final int countStep = (int) progress; // 0,1,2,...
            boolean isCountStepOdd = (countStep + cycleOffset & 1) == 1;
            progress = progress - countStep;

            float stepT = progress * 2f;
            // Ease-in-out of the fraction p: 2p² below one half and 4p - 2p² - 1 above it. It
            // gives 0.125 at p 0.25, 0.5 at 0.5, 0.875 at 0.75 and 1 at p 1.
            final float halfMax = progress < 0.5f ? stepT * progress : stepT * (2 - progress) - 1;
            // An offscreen layer confines the XOR below to these two circles. When the layer is
            // restored, the paint's alpha and color filter apply to the whole layer.
            int saved = canvas.saveLayer(0, 0, size, size, paint, Canvas.ALL_SAVE_FLAG);

            // === LEFT CIRCLE (moves left → right, pulses larger) ===
            final float leftX = startX + travelDistance * halfMax; // move right
            // Triangle pulse: 0 at both ends of a loop and 1 at the midpoint, where the left
            // radius peaks at 1.25 times radius and the right one dips to 0.625 times.
            final float leftAdj = halfMax < 0.5f ? halfMax * 2f : 2 - halfMax * 2;
            final float leftRadius = this.radius * (leftAdj * pulseAmount + 1f); // grows slightly

            paint.setColor(isCountStepOdd ? colorB : colorA);
            canvas.drawCircle(leftX, centerY, leftRadius, paint);

            // === RIGHT CIRCLE (moves right → left, shrinks with pulse) ===
            final float rightX = size - leftX; // mirror X
            final float rightRadius = radius - leftAdj * shrinkFactor * radius; // shrinks
            paint.setColor(isCountStepOdd ? colorA : colorB);

            // XOR clears the pixels where the second circle overlaps the first. The mode is
            // removed right after, so the next frame's layer and first circle draw normally.
            paint.setXfermode(xferMode);
            canvas.drawCircle(rightX, centerY, rightRadius, paint);
            paint.setXfermode(null);

            canvas.restoreToCount(saved);

            // Asking for a redraw from inside draw is what keeps the animation going.
            Callback cb = getCallback();
            if (cb != null) {
                cb.invalidateDrawable(this);
            }
        }

            @Override
            public int getIntrinsicHeight() {
                return intrinsicSize;
            }

            @Override
            public int getIntrinsicWidth() {
                return intrinsicSize;
            }

            @Override
            public boolean isRunning() {
                return running;
            }

            @Override
            public void onBoundsChange(@NonNull Rect bounds) {
                super.onBoundsChange(bounds);
                setSize(Math.max(bounds.width(), bounds.height()));
            }

            @Override
            public void setAlpha(int alpha) {
                if(paint!=null){
                    paint.setAlpha(alpha);
                }
            }

            @Override
            public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
                if(paint!=null){
                    paint.setColorFilter(colorFilter);
                }
            }

            @Override
            public int getOpacity() {
                return android.graphics.PixelFormat.OPAQUE;
            }

            @Override
            public void start() {
                startTime = -1L;
                // The paint is created once and kept across stop. setAlpha and setColorFilter
                // calls made before the first start are dropped.
                if(paint==null){
                    paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setStyle(Paint.Style.FILL);
                }
                running = true;
                Callback cb = getCallback();
                if (cb != null) {
                    cb.invalidateDrawable(this);
                }
            }

            @Override
            public void stop() {
                running = false;
                progress = 0;
            }
        }
}
