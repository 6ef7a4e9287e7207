// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: a popup whose content (getImplLayoutId) is
// shown in a full-screen translucent dialog over a shadow; back and a tap outside dismiss it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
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
    private Dialog dialog;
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
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
        addView(container, lp);
        setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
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
        return dialog == null ? null : dialog.getWindow();
    }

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
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, code, e) -> {
                if (code != KeyEvent.KEYCODE_BACK || e.getAction() != KeyEvent.ACTION_UP) return code == KeyEvent.KEYCODE_BACK;
                XPopupCallback c = popupInfo.xPopupCallback;
                if (!onBackPressed() && (c == null || !c.onBackPressed(this)) && popupInfo.isDismissOnBackPressed) dismiss();
                return true;
            });
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(-1, -1));
        }
        dialog.show();
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setStatusBarColor(XPopup.getStatusBarBgColor());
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
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public void toggle() {
        if (isShow()) dismiss(); else show();
    }

    public void dismiss() {
        if (!isShow()) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        beforeDismiss();
        if (cb != null) cb.beforeDismiss(this);
        dialog.dismiss();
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
