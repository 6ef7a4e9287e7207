/*
 * Binds the main offer task item layout, whose root is an ExposureLayout. Inflate builds the tree
 * and calls bind, which casts the root, looks up four required children and stores them with the
 * root. A missing child ends in a NullPointerException naming its resource.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;

public final class ItemOffertaskMainLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both; it is not a
   * separate child view.
   */
  @NonNull
  public final ExposureLayout getRoot;

  @NonNull
  public final CircleImageView taskIcon;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final AppCompatTextView taskTag;

  public ItemOffertaskMainLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout getRoot, @NonNull CircleImageView taskIcon,
      @NonNull RelativeLayout rootContainer, @NonNull TextView taskName,
      @NonNull AppCompatTextView taskTag) {
    this.rootView = rootView;
    this.getRoot = getRoot;
    this.taskIcon = taskIcon;
    this.rootContainer = rootContainer;
    this.taskName = taskName;
    this.taskTag = taskTag;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout parameters and attaches the root afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offertask_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once, ahead of any missing-id check.
      ExposureLayout getRoot = (ExposureLayout) rootView;

      id = R.id.iv_task_icon;
      CircleImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tv_task_tag;
      // Typed as AppCompatTextView, so the view with this id must be one or a subclass.
      // ViewBindings.findChildViewById returns it through a generic type, so a mismatch shows up
      // as ClassCastException at this assignment.
      AppCompatTextView taskTag = ViewBindings.findChildViewById(rootView, id);
      if (taskTag == null) {
        break missingId;
      }

      return new ItemOffertaskMainLayoutBinding((ExposureLayout) rootView, getRoot, taskIcon,
          rootContainer, taskName, taskTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
