/*
 * Subclasses pick a Divider for each adapter position, and the decoration uses it twice.
 * getItemOffsets reserves space on each side equal to that side's line width. onDraw then fills a
 * rectangle in that reserved space, just outside the child's bounds and shortened by the start and
 * end paddings. Both passes call getDivider for each child every time, so it must give the same
 * answer for a position in both.
 */
package com.sky.sea.weight.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Draws, around each item, the side lines its {@link Divider} names (widths and paddings in dp). */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Nullable
    public abstract Divider getDivider(int itemPosition);

    private int px(float dp) {
        // Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, so 3 px.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For a view being removed, RecyclerView can report NO_POSITION (-1), and that value is
        // passed to getDivider.
        Divider d = getDivider(parent.getChildAdapterPosition(view));
        if (d == null) {
            // A null Divider reserves no space on any side.
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(d.left == null ? 0 : px(d.left.widthDp), d.top == null ? 0 : px(d.top.widthDp),
                d.right == null ? 0 : px(d.right.widthDp), d.bottom == null ? 0 : px(d.bottom.widthDp));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Divider d = getDivider(parent.getChildAdapterPosition(child));
            if (d == null) {
                continue;
            }
            // Each line sits outside the child, inside the offset reserved by getItemOffsets; the
            // left line spans from l minus its width up to l.
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            if (d.left != null) {
                // For example, with top 100, bottom 300, start padding 10 dp, end padding 0 and
                // density 2, the left line is drawn from y 120 to y 300.
                draw(c, d.left, l - px(d.left.widthDp), t + px(d.left.startPaddingDp), l, b - px(d.left.endPaddingDp));
            }
            if (d.top != null) {
                draw(c, d.top, l + px(d.top.startPaddingDp), t - px(d.top.widthDp), r - px(d.top.endPaddingDp), t);
            }
            if (d.right != null) {
                draw(c, d.right, r, t + px(d.right.startPaddingDp), r + px(d.right.widthDp), b - px(d.right.endPaddingDp));
            }
            if (d.bottom != null) {
                draw(c, d.bottom, l + px(d.bottom.startPaddingDp), b, r - px(d.bottom.endPaddingDp), b + px(d.bottom.widthDp));
            }
        }
    }

    private void draw(Canvas c, Divider.SideLine line, int left, int top, int right, int bottom) {
        // The one paint is shared by all lines, so its color is set again for each rectangle.
        paint.setColor(line.color);
        c.drawRect(left, top, right, bottom, paint);
    }
}
