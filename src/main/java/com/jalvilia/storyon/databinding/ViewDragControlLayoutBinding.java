/*
 * Wraps the view_drag_control_layout layout: a RelativeLayout root with a FrameLayout under
 * fl_bottom, a FloatVideoAwardView and a VideoDragView. The inflate overloads create the tree and
 * call bind, which resolves the three children in order and throws naming the first one missing,
 * so a returned binding has no null field. No separate rootLayout alias exists; the root is
 * reached through rootView or getRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardView;
import com.jalvilia.widget.videodragview.VideoDragView;

public final class ViewDragControlLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FloatVideoAwardView floatVideoAwardView;

  @NonNull
  public final VideoDragView videoDragView;

  public ViewDragControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull FloatVideoAwardView floatVideoAwardView,
      @NonNull VideoDragView videoDragView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.floatVideoAwardView = floatVideoAwardView;
    this.videoDragView = videoDragView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only. The addView below does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_drag_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragControlLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.floatVideoAwardView;
      FloatVideoAwardView floatVideoAwardView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoAwardView == null) {
        break missingId;
      }

      // Example: fl_bottom and floatVideoAwardView are present but video_drag_View is missing. id
      // is then R.id.video_drag_View at the break, and the message carries that name.
      id = R.id.video_drag_View;
      VideoDragView videoDragView = ViewBindings.findChildViewById(rootView, id);
      if (videoDragView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ViewDragControlLayoutBinding((RelativeLayout) rootView, bottomLayout,
          floatVideoAwardView, videoDragView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
