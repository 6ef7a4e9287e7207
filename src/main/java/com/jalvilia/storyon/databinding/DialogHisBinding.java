/*
 * Binds the dialog_his layout, a LinearLayout root with three required TextViews. inflate builds
 * the view tree and passes its root to bind, which resolves the children in order. bind throws a
 * NullPointerException naming the first absent id; otherwise it returns a binding whose fields
 * never hold null.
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

public final class DialogHisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  public DialogHisBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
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
  public static DialogHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is free-standing until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.novel.jalvilia.R, while cancel_tv below is resolved through
    // com.belsavan.easyad.R.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_his, parent, false);
    // The view is added by hand after inflation so that the value passed to bind is the layout
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHisBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path below always has the id that failed.
    int id;
    missingId: {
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

      // Requires the layout root to be a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new DialogHisBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
    }
    // Example: with cancel_tv and dialog_title_tv present but ok_tv absent, id is still ok_tv here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
