// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup whose content (getImplLayoutId) is
// added full-screen over a shadow to its activity's decor view (as XPopup's view mode), so fragments
// of the activity can live in it; back and a tap outside dismiss it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    protected FrameLayout container;
    private boolean created;
    protected LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int w, int h) {
                super.onMeasure(limit(w, getPopupWidth(), getMaxWidth()), limit(h, getPopupHeight(), getMaxHeight()));
            }
        };
        container.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(container, lp);
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
    }

    /** Back, while the focus is in the popup (show() takes it), goes to the popup, not the activity. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(e);
        XPopupCallback c = popupInfo.xPopupCallback;
        if (e.getAction() == KeyEvent.ACTION_UP && !onBackPressed() && (c == null || !c.onBackPressed(this))
                && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }

    private void state(Lifecycle.State s) {
        Lifecycle.State now = lifecycleRegistry.getCurrentState();
        if (now.isAtLeast(Lifecycle.State.CREATED) || s == Lifecycle.State.CREATED && now == Lifecycle.State.INITIALIZED) lifecycleRegistry.setCurrentState(s);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private static int limit(int spec, int size, int max) {
        if (size > 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (max > 0 && MeasureSpec.getSize(spec) > max) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec));
        return spec;
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return popupInfo.maxWidth; }

    protected int getMaxHeight() { return popupInfo.maxHeight; }

    protected int getPopupWidth() { return popupInfo.popupWidth; }

    protected int getPopupHeight() { return popupInfo.popupHeight; }

    protected PopupAnimator getPopupAnimator() {
        // XPopup picks an animator by animation type and gives each popup kind a default when none
        // is set; here any set type scales and fades, and none means no animation.
        return popupInfo.popupAnimation == null ? null : new ScaleAlphaAnimator(getPopupContentView(), popupInfo.popupAnimation);
    }

    /** The inflated content (as in XPopup, the root of getImplLayoutId); its layout params place it. */
    public View getPopupContentView() {
        if (container.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
        return container.getChildCount() > 0 ? container.getChildAt(0) : container;
    }

    public View getPopupImplView() {
        return getPopupContentView() != container ? getPopupContentView() : null;
    }

    public Window getHostWindow() {
        Activity a = activity();
        return a == null ? null : a.getWindow();
    }

    private Activity activity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * The shadow colour is set at once, not faded in as in XPopup.
     */
    public BasePopupView show() {
        if (isShow()) return this;
        getPopupContentView();
        setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : 0);
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            onCreate();
            state(Lifecycle.State.CREATED);
            if (cb != null) cb.onCreated(this);
        }
        beforeShow();
        if (cb != null) cb.beforeShow(this);
        Activity activity = activity();
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        state(Lifecycle.State.RESUMED);
        onShow();
        if (cb != null) cb.onShow(this);
        doAfterShow();
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public void toggle() {
        if (isShow()) dismiss(); else show();
    }

    /**
     * XPopup plays the dismiss animation and removes the view after it; here the view goes at once
     * and animateDismiss is never called, so the dismiss callbacks and dismissWith's Runnable run
     * before this returns.
     */
    public void dismiss() {
        if (!isShow()) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        beforeDismiss();
        if (cb != null) cb.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        state(Lifecycle.State.CREATED);
        onDismiss();
        if (cb != null) cb.onDismiss(this);
        doAfterDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable after) {
        postDelayed(() -> dismissWith(after), delay);
    }

    /**
     * Unlike XPopup, which first closes an open soft keyboard, this only dismisses.
     */
    public void smartDismiss() {
        dismiss();
    }

    public void destroy() {
        state(Lifecycle.State.DESTROYED);
        onDestroy();
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    protected void onDestroy() {
    }

    protected boolean onBackPressed() {
        return false;
    }
}
