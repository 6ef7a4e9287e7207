/*
 * Binds the dialog_ad_not_available_novel_layout view tree to typed fields. inflate builds the
 * tree from that layout and hands its root to bind, which looks up two TextViews by id and stores
 * them with the root in one holder whose fields are final. Callers may skip inflate and call bind
 * on a tree built elsewhere, as long as its root is a LinearLayout that contains both ids.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogAdNotAvailableNovelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView rewardGoldText;

  public DialogAdNotAvailableNovelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okText, @NonNull TextView rewardGoldText) {
    this.rootView = rootView;
    this.okText = okText;
    this.rewardGoldText = rewardGoldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, while false
    // stops the inflater from attaching; the addView below attaches instead when asked.
    View root = inflater.inflate(R.layout.dialog_ad_not_available_novel_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate passes null and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView rewardGoldText = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogAdNotAvailableNovelLayoutBinding((LinearLayout) rootView, okText,
          rewardGoldText);
    }
    // id still holds the lookup that failed, so getResourceName yields its full name, for example
    // package:id/tv_reward_gold when only the second TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
