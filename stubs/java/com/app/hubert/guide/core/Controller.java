// Stand-in for NewbieGuide (com.app.hubert.guide, huburt-Hu; not served): shows a guide's pages one after another
// over the activity (a tap moves on unless the page says otherwise), remembers the label as shown, and
// removes it.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

public class Controller {
    private final Builder builder;
    private final SharedPreferences prefs;
    private FrameLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
        prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        if (current != null || builder.guidePages.isEmpty()) return;
        // Shown state is kept as a true/false flag under the label, so one showing blocks the
        // guide for good unless alwaysShow is set; the real library stores a count of showings
        // under the label and compares it with a limit.
        if (!builder.alwaysShow && prefs.getBoolean(String.valueOf(builder.label), false)) return;
        prefs.edit().putBoolean(String.valueOf(builder.label), true).apply();
        index = -1;
        showPage(0);
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
    }

    public void showPage(int position) {
        // Pages are added to the activity's content frame; the real library adds its guide layout
        // to the window's decor view, so it also covers what lies outside that frame, such as the
        // action bar.
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (current != null) content.removeView(current);
        index = position;
        GuidePage page = builder.guidePages.get(position);
        current = new PageView(builder.activity, page);
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, current, false);
            current.addView(view);
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (current == null) return;
        ((ViewGroup) current.getParent()).removeView(current);
        current = null;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }

    private void next() {
        if (index + 1 < builder.guidePages.size()) showPage(index + 1); else remove();
    }

    private class PageView extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        PageView(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private RectF rectOf(Object[] h) {
            View v = (View) h[0];
            int pad = (Integer) h[3];
            int[] at = new int[2], me = new int[2];
            v.getLocationInWindow(at);
            getLocationInWindow(me);
            float left = at[0] - me[0], top = at[1] - me[1];
            return new RectF(left - pad, top - pad, left + v.getWidth() + pad, top + v.getHeight() + pad);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.backgroundColor);
            for (Object[] h : page.highLights) {
                RectF r = rectOf(h);
                HighLight.Shape shape = (HighLight.Shape) h[1];
                if (shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                } else if (shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(r, clear);
                } else {
                    float round = shape == HighLight.Shape.ROUND_RECTANGLE ? (Integer) h[2] : 0;
                    canvas.drawRoundRect(r, round, round, clear);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            for (Object[] h : page.highLights) {
                HighlightOptions options = (HighlightOptions) h[4];
                if (options != null && options.onClickListener != null && rectOf(h).contains(event.getX(), event.getY())) {
                    options.onClickListener.onClick((View) h[0]);
                    return true;
                }
            }
            if (page.everywhereCancelable) next();
            return true;
        }
    }
}
