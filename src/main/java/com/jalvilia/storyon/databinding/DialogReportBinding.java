/*
 * Collects the views of the dialog_report layout into final fields. These are an avatar of the
 * RoundImageView type, name, book and comment texts, two RelativeLayout rows (rl_read and
 * rl_report) with their icons and texts, a cancel text and three separators. inflate produces the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order and throws on
 * the first one absent. contentLayout is not looked up as a child; it is the root itself, so the
 * root is exposed through two fields.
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
import com.jalvilia.widget.RoundImageView;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  /**
   * Same object as rootView; bind takes it from the root instead of from an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView reportText2;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * bind passes the root, cast to LinearLayout, as both rootView and contentLayout, which keeps
   * the two fields the same object.
   */
  public DialogReportBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatarImage,
      @NonNull ImageView reportIcon, @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout readLayout,
      @NonNull RelativeLayout reportLayout, @NonNull TextView bookNameText,
      @NonNull TextView cancelText, @NonNull TextView commentText, @NonNull TextView nameText,
      @NonNull TextView reportText, @NonNull TextView reportText2, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.reportIcon = reportIcon;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.contentLayout = contentLayout;
    this.readLayout = readLayout;
    this.reportLayout = reportLayout;
    this.bookNameText = bookNameText;
    this.cancelText = cancelText;
    this.commentText = commentText;
    this.nameText = nameText;
    this.reportText = reportText;
    this.reportText2 = reportText2;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root; attachToParent true then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up and keeps it when a break exits the block, so the error
    // names the first absent view in this sequence; e.g. with iv_img and iv_report found but
    // iv_right absent, iv_right is reported and nothing after it is checked.
    missingId: {
      id = R.id.iv_img;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before rl_read and the remaining ids are looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rl_read;
      RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_name2;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      TextView reportText2 = ViewBindings.findChildViewById(rootView, id);
      if (reportText2 == null) {
        break missingId;
      }

      // This id is read from com.belsavan.easyad.R, not the imported R used for view1 and view2,
      // so the lookup succeeds only when that value equals the id the layout gives its view.
      id = com.belsavan.easyad.R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, avatarImage, reportIcon, rightIcon,
          rightIcon2, contentLayout, readLayout, reportLayout, bookNameText, cancelText, commentText,
          nameText, reportText, reportText2, divider, divider1, divider2);
    }
    // Reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
