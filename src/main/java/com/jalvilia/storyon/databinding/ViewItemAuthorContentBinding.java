/*
 * Binds a book entry layout whose RelativeLayout root holds a RoundImageView, an image, a bottom
 * RelativeLayout and four text views, all reached through final fields; rlContent is the root
 * itself. inflate creates the layout without attaching it, optionally adds it to a parent, and
 * calls bind. bind searches for six children by id and throws on the first one absent.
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

public final class ViewItemAuthorContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id iv_img, so this field's name and its layout id differ; edits to the layout
   * must keep that id.
   */
  @NonNull
  public final RoundImageView ivItemTopImg;

  @NonNull
  public final ImageView ivItemTopMore;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBookComment;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookSummary;

  public ViewItemAuthorContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemTopImg, @NonNull ImageView ivItemTopMore,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvBookComment, @NonNull TextView tvBookName, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookSummary) {
    this.rootView = rootView;
    this.ivItemTopImg = ivItemTopImg;
    this.ivItemTopMore = ivItemTopMore;
    this.rlContent = rlContent;
    this.rlBottom = rlBottom;
    this.tvBookComment = tvBookComment;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookSummary = tvBookSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root rather than the parent, which
    // is what bind must search; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.view_item_author_content, parent, false);
    // Adding is done by hand when asked, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorContentBinding bind(@NonNull View rootView) {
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

      // No lookup here, so this step never fails, and id keeps the iv_item_top_more value until
      // the next step reassigns it.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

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

      // Reached only when all six lookups found a view; the cast also requires a RelativeLayout
      // root.
      return new ViewItemAuthorContentBinding((RelativeLayout) rootView, ivItemTopImg,
          ivItemTopMore, rlContent, rlBottom, tvBookComment, tvBookName, tvBookScore,
          tvBookSummary);
    }
    // For example, a missing tv_book_score means the five lookups before it succeeded, and the
    // exception names tv_book_score by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
