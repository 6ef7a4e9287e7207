/*
 * Checks the WebView's content height after each draw and calls the listener when it differs from
 * the last height seen. A page that grows while loading therefore gives one call per new height.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.webkit.WebView;

/** The article page's web view: tells its listener when the page's content height changes. */
public class TRSWebView extends WebView {
    public interface OnContentChangeListener {
        void onContentChange();
    }

    private OnContentChangeListener onContentChangeListener;
    /**
     * Starts at 0, so the first nonzero height seen after a listener is set triggers a call.
     */
    private int lastContentHeight;

    public TRSWebView(Context context) {
        super(context);
    }

    public void setOnContentChangeListener(OnContentChangeListener listener) {
        onContentChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Heights drawn while no listener is set are not recorded.
        if (onContentChangeListener != null && getContentHeight() != lastContentHeight) {
            lastContentHeight = getContentHeight();
            onContentChangeListener.onContentChange();
        }
    }
}
