/*
 * Binds the views of the item_task_info_layout resource to final fields: a RelativeLayout root,
 * reused as container, and three TextViews. The inflate methods create the view tree and call
 * bind. bind finds tv_task_info_intro, tv_task_info_right and tv_task_info_title by id in that
 * order before calling the constructor. A missing TextView makes bind throw a NullPointerException
 * carrying that id's resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemTaskInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView, because bind hands the cast root to both parameters.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvTaskInfoIntro;

  @NonNull
  public final TextView tvTaskInfoRight;

  @NonNull
  public final TextView tvTaskInfoTitle;

  public ItemTaskInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvTaskInfoIntro,
      @NonNull TextView tvTaskInfoRight, @NonNull TextView tvTaskInfoTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvTaskInfoIntro = tvTaskInfoIntro;
    this.tvTaskInfoRight = tvTaskInfoRight;
    this.tvTaskInfoTitle = tvTaskInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent given, nothing is attached and no layout parameters from a
   * parent are applied.
   */
  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
      // TextView is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_task_info_intro;
      TextView tvTaskInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoIntro == null) {
        break missingId;
      }

      id = R.id.tv_task_info_right;
      TextView tvTaskInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_task_info_title;
      TextView tvTaskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views.
      return new ItemTaskInfoLayoutBinding((RelativeLayout) rootView, container, tvTaskInfoIntro,
          tvTaskInfoRight, tvTaskInfoTitle);
    }
    // Suppose only tv_task_info_right is absent. Then id was last set to it, so the message names
    // tv_task_info_right, and tv_task_info_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
