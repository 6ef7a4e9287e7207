/*
 * Binds the dialog_add_to_collect layout, a LinearLayout root with three TextViews, into one
 * holder object. inflate creates the tree and delegates to bind, which checks the views in field
 * order and fails on the first one absent. The layout and most ids are read from one generated R
 * class and one id from another, so each lookup succeeds only when the integer it reads equals the
 * id set on a view in that layout.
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

public final class DialogAddToCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  public DialogAddToCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static DialogAddToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified to com.novel.jalvilia.R. The imported R is com.belsavan.easyad.R, so
    // unqualified ids below resolve against that class.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_add_to_collect, parent, false);
    // parent must be non-null when this flag is true; the inflate call above never attaches by
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cancel_tv is taken from com.belsavan.easyad.R. The lookup matches whichever descendant
      // carries that integer id.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // From here on every id is qualified, so these lookups use the same R class as the layout.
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

      // This point is reached only when all three lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogAddToCollectBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
    }
    // Resolves the failed id to its name through the root's Resources; an id unknown to those
    // Resources raises Resources.NotFoundException here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
