/*
 * Adds letter headers to a list: getItemOffsets reserves attributes.height pixels above each row
 * that starts a new letter, and onDraw paints a band and that letter into the space. Both use
 * isFirstOfLetter, which reads letters from the adapter, so headers appear only when the list is
 * bound to an ItemAdapter sorted by letter.
 */
package com.sky.sea.adapter.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a letter header above the first row of each letter of an {@link ItemAdapter}.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes attributes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        // The text size is read only here, so changing attributes.textSize afterwards does not
        // resize the letters.
        paint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstOfLetter(parent, position))
            outRect.set(0, attributes.height, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isFirstOfLetter(parent, position))
                continue;
            int bottom = child.getTop();
            int top = bottom - attributes.height;
            // One Paint serves both the band and the text, so its colour is set before each draw.
            paint.setColor(attributes.backgroundColor);
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(attributes.textColor);
            // The baseline is lifted by half the spare height: with height 48 and textSize 28 it
            // sits 10 pixels above the band's bottom.
            c.drawText(((ItemAdapter) parent.getAdapter()).getSortLetters(position), parent.getPaddingLeft() + attributes.textPadding,
                    bottom - (attributes.height - attributes.textSize) / 2f, paint);
        }
    }

    private boolean isFirstOfLetter(RecyclerView parent, int position) {
        // A negative position means the view has no adapter position, e.g. while it is being
        // removed.
        if (!(parent.getAdapter() instanceof ItemAdapter) || position < 0)
            return false;
        ItemAdapter adapter = (ItemAdapter) parent.getAdapter();
        return position == 0 || !adapter.getSortLetters(position).equals(adapter.getSortLetters(position - 1));
    }

    /** Header height, text size and colours, in pixels from the context's density. */
    public static class TitleAttributes {
        int height;
        int textSize;
        int textPadding;
        int textColor = Color.parseColor("#7E7E7E");
        int backgroundColor = Color.parseColor("#F5F5F5");

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Truncated to whole pixels: at density 1.5, the values 24, 14 and 16 give 36, 21 and
            // 24.
            height = (int) (24 * density);
            textSize = (int) (14 * density);
            textPadding = (int) (16 * density);
        }
    }
}
