/*
 * Binds the dialog_guide_language_select layout, whose root is a RelativeLayout, to three required
 * children: an ImageView, a LinearLayout and a TextView. The inflate overloads inflate the layout
 * and hand its root to bind, which resolves the children by id. bind either returns a binding with
 * every field filled or throws a NullPointerException naming the first missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class DialogGuideLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToLanguage;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView tvGotIt;

  public DialogGuideLanguageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToLanguage, @NonNull LinearLayout llTemp,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.ivToLanguage = ivToLanguage;
    this.llTemp = llTemp;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller is responsible for placing getRoot() in a
    // window or view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_language_select, parent, false);
    if (attachToParent) {
      // The view is added only after inflation because the inflater was told not to attach, which
      // keeps the returned view the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideLanguageSelectBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id that failed.
    int id;
    missingId: {
      id = R.id.iv_to_language;
      ImageView ivToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivToLanguage == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogGuideLanguageSelectBinding((RelativeLayout) rootView, ivToLanguage, llTemp,
          tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
