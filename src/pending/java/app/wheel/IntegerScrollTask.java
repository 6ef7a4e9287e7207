/*
 * Timer task that scrolls a WheelView by shrinking integer steps. Each tick it moves by 10% of the
 * remaining amount, at least one pixel, posts 1000 for a redraw and subtracts the step. It stops
 * when the remaining amount is within 1. When 丨il() is false, it also stops when the new position
 * reaches the item range bounds. Both stops call ILil and post 3000, which ScrollHandler maps to
 * Lil.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class IntegerScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int initialVelocity;

    public int velocity = Integer.MAX_VALUE;
    public int step = 0;

    public IntegerScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        // Example: 25 gives step 2, while 7 truncates to 0, so the step becomes 1 (or -1 when
        // negative).
        if ((step = (int) ((float) velocity * 0.1F)) == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // Checked only after the step is computed, so a remaining amount of 0 or ±1 ends the task
        // without moving.
        if (Math.abs(velocity) <= 1) {
            wheelView.ILil();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        // 非循环模式下，超出边界则回退并停止
        if (!wheelView.丨il()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (float) (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                // Undoes this tick's step so the scroll stays inside the bounds.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.ILil();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }

        wheelView.getHandler().sendEmptyMessage(1000);
        // Example: 25 → 23 → 21, with the step shrinking as the remaining amount falls.
        velocity -= step;
    }
}
