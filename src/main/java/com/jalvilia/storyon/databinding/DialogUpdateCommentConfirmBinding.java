/*
 * Binds the dialog_update_comment_confirm layout to three text views under a LinearLayout root.
 * inflate builds the tree and may attach it, then calls bind. bind finds cancel_tv,
 * dialog_title_tv and ok_tv in that order and builds the binding from them. Resource ids are drawn
 * from two R classes, so each constant depends on which class it is qualified with.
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

public final class DialogUpdateCommentConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  /**
   * The three texts are stored as passed. bind supplies them only after each lookup has found its
   * view.
   */
  public DialogUpdateCommentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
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
  public static DialogUpdateCommentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.novel.jalvilia.R because the imported R here is
    // com.belsavan.easyad.R.
    View root = inflater.inflate(com.novel.jalvilia.R.layout.dialog_update_comment_confirm, parent,
        false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If any lookup returns null, control jumps past the return. id then names that view, and the
    // exception reports it.
    missingId: {
      // cancel_tv resolves through the imported com.belsavan.easyad.R, while the next two ids come
      // from com.novel.jalvilia.R. Changing the import changes which constant this line reads.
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUpdateCommentConfirmBinding((LinearLayout) rootView, cancelTv, dialogTitleTv,
          okTv);
    }
    // getResourceName turns the failed id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
