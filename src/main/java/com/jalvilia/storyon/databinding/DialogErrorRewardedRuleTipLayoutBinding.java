/*
 * Binds dialog_error_rewarded_rule_tip_layout, whose RelativeLayout root must contain one
 * RelativeLayout child with id main_base_layout. Both inflate overloads feed bind, which checks
 * that single view directly and throws NullPointerException naming the id when it is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogErrorRewardedRuleTipLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  public DialogErrorRewardedRuleTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_rewarded_rule_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants and not the root itself, so a root
    // carrying this id does not count.
    RelativeLayout baseLayout =
        (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_base_layout);
    if (baseLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_base_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new DialogErrorRewardedRuleTipLayoutBinding((RelativeLayout) rootView, baseLayout);
  }
}
