/*
 * Binds the report icon, the report row, the report and cancel texts and one separator of
 * dialog_report_comment_layout to final fields. inflate builds the tree and hands its root to
 * bind. bind looks up each child by id in a fixed order and throws at the first one absent.
 * contentLayout is the root itself rather than a looked-up child.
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

public final class DialogReportCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final LinearLayout commentReportLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelDialogText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final View divider;

  public DialogReportCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reportIcon, @NonNull LinearLayout commentReportLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView cancelDialogText,
      @NonNull TextView reportText, @NonNull View divider) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
    this.commentReportLayout = commentReportLayout;
    this.contentLayout = contentLayout;
    this.cancelDialogText = cancelDialogText;
    this.reportText = reportText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup that failed when a break leaves the block, so of iv_report,
    // ll_comment_report, tv_cancel_dialog, tv_report and v_line only the first absent one is
    // reported.
    missingId: {
      id = R.id.iv_report;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout commentReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReportLayout == null) {
        break missingId;
      }

      // Taken from the root with no id lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before tv_cancel_dialog is looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView cancelDialogText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and contentLayout both receive the same root object, so the two fields always
      // refer to the same view.
      return new DialogReportCommentLayoutBinding((LinearLayout) rootView, reportIcon,
          commentReportLayout, contentLayout, cancelDialogText, reportText, divider);
    }
    // The thrown message names the missing view by its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
