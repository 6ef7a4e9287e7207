/*
 * Binds the dialog_high_reward layout, with a LinearLayout root, to one ImageView and three
 * TextViews. Callers get a binding either by inflating through the inflate overloads or by handing
 * an existing root to bind, which performs every lookup. bind checks the ids one after another and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogHighRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id dialog_title_tv, not from an id that follows the field name.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueReading;

  @NonNull
  public final TextView tvReadingReward;

  public DialogHighRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivClose, @NonNull TextView tvContinueReading,
      @NonNull TextView tvReadingReward) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvContinueReading = tvContinueReading;
    this.tvReadingReward = tvReadingReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_high_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighRewardBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after any break the error path can report exactly which
    // view was absent.
    int id;
    missingId: {
      id = R.id.dialog_title_tv;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only this id comes from com.belsavan.easyad.R, and it must still match a view inside
      // dialog_high_reward.
      id = com.belsavan.easyad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue_reading;
      TextView tvContinueReading = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReading == null) {
        break missingId;
      }

      id = R.id.tv_reading_reward;
      TextView tvReadingReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingReward == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout root must be that type or the cast throws
      // ClassCastException.
      return new DialogHighRewardBinding((LinearLayout) rootView, tvTitle, ivClose,
          tvContinueReading, tvReadingReward);
    }
    // Example: if tv_reading_reward alone is absent, the three earlier lookups succeed and the
    // message names tv_reading_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
