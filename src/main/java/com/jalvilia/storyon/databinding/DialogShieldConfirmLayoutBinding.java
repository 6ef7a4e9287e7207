/*
 * Gives typed access to the three text views of dialog_shield_confirm_layout, whose root is a
 * LinearLayout. inflate creates the tree, optionally attaches it, and hands its root to bind. bind
 * finds each child by id in order and returns the binding, or throws naming the first id it could
 * not find.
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

import com.belsavan.easyad.R;

/**
 * Binding for the dialog_shield_confirm_layout. The layout comes from the com.novel.jalvilia R
 * class, while the imported R here is com.belsavan.easyad's.
 */
public final class DialogShieldConfirmLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  public DialogShieldConfirmLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView cancelTv,
                                          @NonNull TextView dialogTitleTv,
                                          @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogTitleTv = dialogTitleTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_shield_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogShieldConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cancel_tv resolves through the imported com.belsavan.easyad R, while the next two ids use
      // com.novel.jalvilia's.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = com.novel.jalvilia.R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast comes only after all three lookups succeed, so a missing child is reported first,
      // and a non-LinearLayout root with every child present throws a ClassCastException here.
      return new DialogShieldConfirmLayoutBinding((LinearLayout) rootView, cancelTv, dialogTitleTv,
          okTv);
    }
    // For example, if cancel_tv and dialog_title_tv are found but ok_tv is not, id holds the ok_tv
    // constant and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
