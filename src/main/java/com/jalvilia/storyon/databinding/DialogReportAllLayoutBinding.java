/*
 * Gives typed access to the views of dialog_report_all_layout. These are four icon, layout and
 * text groups named for blocking content, blocking the publisher, reporting a comment and
 * reporting the publisher, plus a container, a cancel text and four separators. inflate builds the
 * tree and hands its root to bind. bind looks up all eighteen children by id in a fixed order,
 * then either returns a binding holding every one of them or throws for the first that is missing.
 * Each field is final and set once by the constructor.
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

public final class DialogReportAllLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView blockContentIcon;

  @NonNull
  public final ImageView blockPublisherIcon;

  @NonNull
  public final ImageView commentReportIcon;

  @NonNull
  public final LinearLayout blockContentLayout;

  @NonNull
  public final LinearLayout blockPublisherLayout;

  @NonNull
  public final LinearLayout commentReportLayout;

  /**
   * Found by the ll_container id under the root, so it is a different object from rootView, which
   * is the inflated root itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView blockContentText;

  @NonNull
  public final TextView blockPublisherText;

  @NonNull
  public final TextView cancelDialogText;

  @NonNull
  public final TextView commentReportText;

  @NonNull
  public final ImageView reportPublisherIcon;

  @NonNull
  public final LinearLayout reportPublisherLayout;

  @NonNull
  public final TextView reportPublisherText;

  /**
   * The four separators are bound as plain View, so using any subclass method on them needs a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Parameters are grouped by type (icons, layouts, texts, separators), which differs from the
   * field order. bind passes arguments in this order. Many parameters share a type, so a swapped
   * pair would still compile and bind the wrong views.
   */
  public DialogReportAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockContentIcon, @NonNull ImageView blockPublisherIcon,
      @NonNull ImageView commentReportIcon, @NonNull ImageView reportPublisherIcon,
      @NonNull LinearLayout blockContentLayout, @NonNull LinearLayout blockPublisherLayout,
      @NonNull LinearLayout commentReportLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout reportPublisherLayout, @NonNull TextView blockContentText,
      @NonNull TextView blockPublisherText, @NonNull TextView cancelDialogText,
      @NonNull TextView commentReportText, @NonNull TextView reportPublisherText, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.blockContentIcon = blockContentIcon;
    this.blockPublisherIcon = blockPublisherIcon;
    this.commentReportIcon = commentReportIcon;
    this.blockContentLayout = blockContentLayout;
    this.blockPublisherLayout = blockPublisherLayout;
    this.commentReportLayout = commentReportLayout;
    this.containerLayout = containerLayout;
    this.blockContentText = blockContentText;
    this.blockPublisherText = blockPublisherText;
    this.cancelDialogText = cancelDialogText;
    this.commentReportText = commentReportText;
    this.reportPublisherIcon = reportPublisherIcon;
    this.reportPublisherLayout = reportPublisherLayout;
    this.reportPublisherText = reportPublisherText;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_report_all_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and keeps the failing value when a break exits the
    // block. With several views absent, only the first in this sequence is reported, e.g. a
    // missing iv_comment_report is reported even if all four v_line ids are also missing.
    missingId: {
      // The mixed capitals (iv_Block_content next to iv_comment_report) must match the layout's
      // android:id names exactly, because the R field names are generated from them.
      id = R.id.iv_Block_content;
      ImageView blockContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockContentIcon == null) {
        break missingId;
      }

      id = R.id.iv_Block_publisher;
      ImageView blockPublisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockPublisherIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_report;
      ImageView commentReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentReportIcon == null) {
        break missingId;
      }

      id = R.id.iv_Report_the_publisher;
      ImageView reportPublisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherIcon == null) {
        break missingId;
      }

      id = R.id.ll_Block_content;
      LinearLayout blockContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_Block_publisher;
      LinearLayout blockPublisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockPublisherLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout commentReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReportLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_Report_the_publisher;
      LinearLayout reportPublisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherLayout == null) {
        break missingId;
      }

      id = R.id.tv_Block_content;
      TextView blockContentText = ViewBindings.findChildViewById(rootView, id);
      if (blockContentText == null) {
        break missingId;
      }

      id = R.id.tv_Block_publisher;
      TextView blockPublisherText = ViewBindings.findChildViewById(rootView, id);
      if (blockPublisherText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView cancelDialogText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogText == null) {
        break missingId;
      }

      id = R.id.tv_comment_report;
      TextView commentReportText = ViewBindings.findChildViewById(rootView, id);
      if (commentReportText == null) {
        break missingId;
      }

      id = R.id.tv_Report_the_publisher;
      TextView reportPublisherText = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherText == null) {
        break missingId;
      }

      // All four separators are required, so a layout without one of them makes bind throw instead
      // of leaving that field unset.
      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eighteen
      // lookups have succeeded.
      return new DialogReportAllLayoutBinding((LinearLayout) rootView, blockContentIcon, blockPublisherIcon, commentReportIcon, reportPublisherIcon, blockContentLayout, blockPublisherLayout, commentReportLayout, containerLayout, reportPublisherLayout, blockContentText, blockPublisherText, cancelDialogText, commentReportText, reportPublisherText, divider, divider1, divider2, divider3);
    }
    // Only reached through a break; the message carries the package-qualified resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
