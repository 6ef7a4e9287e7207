/*
 * Binds a book entry layout whose RelativeLayout root holds a RoundImageView, an image and five
 * text views, exposed through final fields; rlContent is the root itself. inflate creates the
 * layout unattached, optionally adds it to the parent, and calls bind. bind searches for seven
 * children by id in field order and fails on the first that is absent. It differs from the author
 * content binding by a tv_book_read text view in place of a bottom layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemAuthorContentReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id iv_img, not an id matching the field name, so the layout must keep iv_img
   * for binding to succeed.
   */
  @NonNull
  public final RoundImageView ivItemTopImg;

  @NonNull
  public final ImageView ivItemTopMore;

  /**
   * Points at the root itself, the same object as rootView, not at a separate child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBookComment;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookRead;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookSummary;

  /**
   * Stores the given views as they are, without checks; bind is the path that verifies each one
   * exists in the layout.
   */
  public ViewItemAuthorContentReadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemTopImg, @NonNull ImageView ivItemTopMore,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBookComment,
      @NonNull TextView tvBookName, @NonNull TextView tvBookRead, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookSummary) {
    this.rootView = rootView;
    this.ivItemTopImg = ivItemTopImg;
    this.ivItemTopMore = ivItemTopMore;
    this.rlContent = rlContent;
    this.tvBookComment = tvBookComment;
    this.tvBookName = tvBookName;
    this.tvBookRead = tvBookRead;
    this.tvBookScore = tvBookScore;
    this.tvBookSummary = tvBookSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is this layout's root, which bind searches;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_item_author_content_read, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundImageView ivItemTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTopImg == null) {
        break missingId;
      }

      id = R.id.iv_item_top_more;
      ImageView ivItemTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTopMore == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail, and id still holds the
      // iv_item_top_more value here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_book_comment;
      TextView tvBookComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookComment == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_read;
      TextView tvBookRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRead == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_summary;
      TextView tvBookSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSummary == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ViewItemAuthorContentReadBinding((RelativeLayout) rootView, ivItemTopImg,
          ivItemTopMore, rlContent, tvBookComment, tvBookName, tvBookRead, tvBookScore,
          tvBookSummary);
    }
    // For example, if tv_book_read is absent, the four lookups before it succeeded, id holds
    // tv_book_read, and its full resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
