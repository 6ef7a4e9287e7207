/*
 * Inflates R.layout.dialog_new_task_reward_gold_layout and keeps its RelativeLayout root and two
 * child views, an image and a text, as final fields. Both inflate overloads end in bind. bind
 * checks iv_gold and then tv_gold, and throws with the name of the first one it cannot find. The
 * root is stored both as rootView and as container.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogNewTaskRewardGoldLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvGold;

  public DialogNewTaskRewardGoldLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGold, @NonNull RelativeLayout container, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.container = container;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done by addView, so
    // the returned view is the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_task_reward_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // This cast runs after iv_gold is found. A root that is not a RelativeLayout fails here with
      // ClassCastException, before tv_gold is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new DialogNewTaskRewardGoldLayoutBinding((RelativeLayout) rootView, ivGold, container,
          tvGold);
    }
    // id names whichever lookup failed. For example, if only the text view is absent, the message
    // names tv_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
