/*
 * Inflates R.layout.dialog_more_operation and collects its views into one holder of final fields,
 * so callers reach each view by name instead of looking it up again. Both inflate overloads end in
 * bind. bind looks up eight ids below the root in a fixed order and stops at the first one that is
 * not found. The root view fills both rootView and container, and one of the eight ids is taken
 * from a different R class than the others.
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

public final class DialogMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is the same object as rootView: bind casts the root for this field and again for the root
   * field, so the two names always point at one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View view;

  /**
   * Stores the views as given, without any checks. Only bind makes sure each one was actually
   * found under the root.
   */
  public DialogMoreOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReport,
      @NonNull ImageView ivShare, @NonNull LinearLayout container, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShare, @NonNull TextView tvCancel, @NonNull TextView tvReport,
      @NonNull TextView tvShare, @NonNull View view) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.container = container;
    this.llReport = llReport;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. The parent is used only
    // to build the root's layout params. Attaching is left to addView, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_more_operation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. If iv_report or iv_share is missing, the error
      // names that id. If both are present but the root is not a LinearLayout, this line throws
      // ClassCastException before the later ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This id comes from com.belsavan.easyad.R, not the app's R. The layout must carry that same id
      // for the lookup to succeed.
      id = com.belsavan.easyad.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. rootView is cast again for the root
      // field, giving the same object that is held in container.
      return new DialogMoreOperationBinding((LinearLayout) rootView, ivReport, ivShare, container,
          llReport, llShare, tvCancel, tvReport, tvShare, view);
    }
    // id still holds the value assigned just before the break. For example, if every view except
    // tv_share is present, the message ends with the full resource name of tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
