/*
 * Binds the dialog_edit_sex_layout view tree to four typed TextView fields under a LinearLayout
 * root. Both inflate overloads end in bind, which finds each child by id in a fixed order and
 * throws on the first one absent. The constructor only stores what it is given.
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

public final class DialogEditSexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView notShowText;

  @NonNull
  public final TextView womanText;

  public DialogEditSexLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView manText, @NonNull TextView notShowText, @NonNull TextView womanText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.manText = manText;
    this.notShowText = notShowText;
    this.womanText = womanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to take layout params from and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root and not the parent; a
    // non-null parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_edit_sex_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; with tv_man
    // and tv_woman both absent, the message names tv_man.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView manText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.tv_not_show;
      TextView notShowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notShowText == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView womanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogEditSexLayoutBinding((LinearLayout) rootView, cancelText, manText,
          notShowText, womanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
