/*
 * Timer task that animates a fling on a WheelView. On its first run it seeds velocity from
 * initialVelocity, clamped to ±2000. On each tick it moves totalScrollY by velocity/100, eases
 * velocity 20 toward zero and posts 1000 to the view's handler for a redraw. When velocity reaches
 * 20 or less, it calls ILil and posts 2000, which ScrollHandler maps to iIlLiL(FLING).
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FloatScrollTask extends TimerTask {
    public final WheelView wheelView;

    public final float initialVelocity;

    /**
     * Integer.MAX_VALUE marks the velocity as not yet seeded.
     */
    public float velocity = Integer.MAX_VALUE;

    public FloatScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Example: -3500 becomes -2000, while 1200 stays 1200.
            if (Math.abs(initialVelocity) > 2000) {
                if (initialVelocity > 0) {
                    velocity = 2000;
                } else {
                    velocity = -2000;
                }
            } else {
                velocity = initialVelocity;
            }
        }

        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20.0F) {
            wheelView.ILil();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Example: velocity 1200 gives offset 12, so totalScrollY drops by 12. The int cast
        // truncates toward zero.
        int offset = (int) (velocity / 100.0F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - (float) offset);

        // 非循环模式下，越过边界时停在边界并反向
        if (!wheelView.丨il()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (float) (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that bound is replaced by the position before this
            // tick (current plus offset), so the check below snaps back there.
            if ((double) wheelView.getTotalScrollY() - (double) itemHeight * 0.25D < (double) top) {
                top = wheelView.getTotalScrollY() + (float) offset;
            } else if ((double) wheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) bottom) {
                bottom = wheelView.getTotalScrollY() + (float) offset;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // After the decay below this becomes ±20, so the next tick ends the fling without
                // moving.
                velocity = 40.0F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40.0F;
            }
        }

        // Example: velocity 1200 reaches 20 after 59 ticks.
        if (velocity < 0.0F) {
            velocity += 20.0F;
        } else {
            velocity -= 20.0F;
        }

        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
