/*
 * Breaks a bitmap into a grid of coloured dots and animates them for 500 ms while the animated
 * value runs from 0 to 1. Construction samples the bitmap and recycles it. Each frame invalidates
 * the weakly held badge, and draw renders every particle with the current fraction, jittering it
 * and shrinking its radius.
 */
package badge.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.jalvilia.widget.badgeview.QBadgeView;

import java.lang.ref.WeakReference;
import java.util.Random;

public class BadgeBubbleAnimator extends ValueAnimator {
    public class Particle {
        public Paint paint;
        public Random random;
        public int color;
        public float x;
        public float y;
        public float size;
        public int maxSpread;

        public Particle() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            random = new Random();
        }

        public void drawFrame(float radio, Canvas canvas) {
            paint.setColor(color);

            // Offsets add up across frames as a random walk; with maxSpread 60, one step is at
            // most 59 * 0.1 * 0.5 = 2.95 px per axis.
            x += random.nextInt(maxSpread) * 0.1f * (random.nextFloat() - 0.5f);
            y += random.nextInt(maxSpread) * 0.1f * (random.nextFloat() - 0.5f);
            // Radius is size * (1 - radio): full size at 0, zero at 1.
            canvas.drawCircle(x, y, size - radio * size, paint);
        }
    }

    public Particle[][] particles;

    public WeakReference badgeRef;

    public BadgeBubbleAnimator(Bitmap bitmap, PointF pointF, QBadgeView badge) {
        // The weak reference means the animator does not keep the badge alive; once it is cleared,
        // the next update cancels.
        badgeRef = new WeakReference(badge);
        setFloatValues(0f, 1f);
        setDuration(500);
        particles = createParticles(bitmap, pointF);
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                QBadgeView badge = (QBadgeView) badgeRef.get();
                if (null != badge && badge.isShown()) {
                    badge.invalidate();
                } else {
                    // Cancelling also runs onAnimationEnd, so a badge that is still referenced but
                    // hidden still gets onExplodeAnimationEnd.
                    cancel();
                }
            }
        });
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                QBadgeView badge = (QBadgeView) badgeRef.get();
                if (null != badge)
                    badge.onExplodeAnimationEnd();
            }
        });
    }

    public final Particle[][] createParticles(Bitmap bitmap, PointF pointF) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Cell side is one sixth of the shorter edge; e.g. a 60x30 bitmap gives size 5, a grid of
        // 6 rows by 12 columns, and maxSpread 60.
        float size = Math.min(bitmapWidth, bitmapHeight) / 6f;

        float offsetX = pointF.x - (float) bitmap.getWidth() / 2;
        float offsetY = pointF.y - (float) bitmap.getHeight() / 2;

        Particle[][] particles = new Particle[(int) (bitmapHeight / size)][(int) (bitmapWidth / size)];

        for (int y = 0; y < particles.length; y++) {
            for (int x = 0; x < particles[y].length; x++) {
                Particle particle = new Particle();
                float xVal = x * size;
                float yVal = y * size;
                // Colour comes from each cell's top-left pixel; x * size stays below the bitmap
                // width, so getPixel stays in bounds.
                particle.color = bitmap.getPixel((int) xVal, (int) yVal);
                particle.x = xVal + offsetX;
                particle.y = yVal + offsetY;
                particle.size = size;
                particle.maxSpread = Math.max(bitmapWidth, bitmapHeight);
                particles[y][x] = particle;
            }
        }

        // The bitmap is recycled here, so callers must not use it after constructing the animator.
        bitmap.recycle();

        return particles;
    }

    public void draw(Canvas canvas) {
        for (int y = 0; y < particles.length; y++) {
            for (int x = 0; x < particles[y].length; x++) {
                particles[y][x].drawFrame(Float.parseFloat(getAnimatedValue().toString()), canvas);
            }
        }
    }
}
