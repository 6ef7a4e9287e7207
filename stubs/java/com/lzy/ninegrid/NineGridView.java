// Stand-in for NineGridView (com.lzy.ninegrid, jeasonlzy; not served): up to nine images in a grid of three
// columns (one image alone is shown wider, at singleImageRatio), loaded by the app's ImageLoader.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {
    private static ImageLoader mImageLoader;
    private NineGridViewAdapter mAdapter;
    private float mSingleImageRatio = 1;
    private int mGridSpacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are ignored, so spacing stays 3 dp; the library reads spacing, single
        // image size, ratio, maximum count and mode from them.
        mGridSpacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader imageLoader) { mImageLoader = imageLoader; }

    public static ImageLoader getImageLoader() { return mImageLoader; }

    public void setSingleImageRatio(float ratio) {
        mSingleImageRatio = ratio;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> infos = adapter.getImageInfo();
        int count = infos == null ? 0 : Math.min(9, infos.size());
        for (int i = 0; i < count; i++) {
            ImageView iv = adapter.generateImageView(getContext());
            final int index = i;
            iv.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, infos));
            addView(iv);
            if (mImageLoader != null) mImageLoader.onDisplayImage(getContext(), iv, infos.get(i).getThumbnailUrl());
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : n == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount(), cols = columns(), rows = n == 0 ? 0 : (n + cols - 1) / cols;
        int cell = n == 1 ? width : (width - mGridSpacing * 2) / 3;
        // One image gets the full inner width and a height of width × ratio; the library caps it
        // at its single image size and divides width by the ratio.
        int cellH = n == 1 ? (int) (cell * mSingleImageRatio) : cell;
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                rows * cellH + Math.max(0, rows - 1) * mGridSpacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % cols) * (child.getMeasuredWidth() + mGridSpacing);
            int top = getPaddingTop() + (i / cols) * (child.getMeasuredHeight() + mGridSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
