/*
 * An EditText that shares vertical drags with a scrolling parent. onMeasure checks whether the
 * text overflows its padded box and stores the overflow in scrollRange. While the text can scroll,
 * onTouchEvent asks the parent not to intercept. When the offset reaches 0 or scrollRange,
 * onScrollChanged hands the gesture back, and dispatchTouchEvent cancels the rest of that gesture.
 */
package com.sky.sea.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextWithScrollView extends EditText {
  // 是否在顶部或者底部
  public boolean atScrollEdge = false;
  // 是否可以滚动
  public boolean canScroll;
  // 滚动范围
  public int scrollRange;

  public EditTextWithScrollView(Context context, AttributeSet attributeSet) {
    super(context,attributeSet);
    init();
  }

  public final void init() {
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    // A new gesture clears the edge flag, so every touch sequence starts with the EditText
    // handling it.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      atScrollEdge = false;
    }
    // After an edge is reached mid-gesture, the remaining events reach the EditText only as
    // ACTION_CANCEL.
    if (atScrollEdge) {
      // 事件转换为cancel
      motionEvent.setAction(MotionEvent.ACTION_CANCEL);
    }
    return super.dispatchTouchEvent(motionEvent);
  }

  /**
   * 是否可以滚动
   * @return
   */
  public final boolean isScrollable() {
    int scrollY = getScrollY();
    int height = getHeight();
    int paddingTop = getCompoundPaddingTop();
    int paddingBottom = getCompoundPaddingBottom();
    int availableHeight = height - paddingTop - paddingBottom;
    Layout layout = getLayout();
    int totalTextHeight = layout.getHeight();
    // Overflow of the laid-out text past the area inside the compound paddings: a 500px view with
    // 20px top and bottom padding leaves 460, so 800px of text gives a range of 340.
    scrollRange = totalTextHeight - availableHeight;
    if (scrollRange == 0) {
      return false;
    } else {
      // With a range of 340, scrollY 0 gives true because 0 < 339.
      return scrollY > 0 || scrollY < scrollRange - 1;
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    canScroll = isScrollable();
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // An offset of exactly 0 or scrollRange counts as an edge, so the parent may intercept again.
    if (t == scrollRange || t == 0) {
      // 到达顶部或者底部
      getParent().requestDisallowInterceptTouchEvent(false);
      atScrollEdge = true;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    // The EditText handles the event first; only afterwards is the parent's interception toggled.
    boolean handled = super.onTouchEvent(motionEvent);
    if (canScroll) {
      // 当前可以滚动
      if (atScrollEdge) {
        // 目前有滚动，但事件会被传给父控件
      } else {
        // 当前可以滚动
        getParent().requestDisallowInterceptTouchEvent(true);
      }
    } else {
      // 当前不可以滚动
      getParent().requestDisallowInterceptTouchEvent(false);
    }
    return handled;
  }
}
