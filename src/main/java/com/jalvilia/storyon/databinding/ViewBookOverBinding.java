/*
 * Wraps the view_book_over layout, whose root is an ExposureLayout. The root holds a
 * BookOverRecommend, an image, a LinearLayout container, three text views and two plain line
 * views. The inflate overloads build the tree and delegate to bind, which resolves the eight
 * children in a fixed order and throws naming the first one missing. On success every field is
 * non-null, and rootView and rootLayout hold the same root object.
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
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.widget.ExposureLayout;

public final class ViewBookOverBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final BookOverRecommend bookOverRecommend;

  @NonNull
  public final ExposureLayout rootLayout;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView moreBookText;

  @NonNull
  public final TextView overText;

  @NonNull
  public final TextView recommendText;

  /**
   * leftLine and rightLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  public ViewBookOverBinding(@NonNull ExposureLayout rootView,
      @NonNull BookOverRecommend bookOverRecommend, @NonNull ExposureLayout rootLayout,
      @NonNull ImageView endImage, @NonNull LinearLayout rlContainer,
      @NonNull TextView moreBookText, @NonNull TextView overText,
      @NonNull TextView recommendText, @NonNull View leftLine, @NonNull View rightLine) {
    this.rootView = rootView;
    this.bookOverRecommend = bookOverRecommend;
    this.rootLayout = rootLayout;
    this.endImage = endImage;
    this.rlContainer = rlContainer;
    this.moreBookText = moreBookText;
    this.overText = overText;
    this.recommendText = recommendText;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_book_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOverBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // This check runs before the root cast, so a root lacking bookOverRecommend reports that ID
      // even if the root is not an ExposureLayout.
      id = R.id.bookOverRecommend;
      BookOverRecommend bookOverRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bookOverRecommend == null) {
        break missingId;
      }

      // Once bookOverRecommend is found, a root of any type other than ExposureLayout throws
      // ClassCastException here.
      ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.iv_end;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_book;
      TextView moreBookText = ViewBindings.findChildViewById(rootView, id);
      if (moreBookText == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView overText = ViewBindings.findChildViewById(rootView, id);
      if (overText == null) {
        break missingId;
      }

      // Worked case: every view through tv_over exists but tv_recommend_for_u is absent. id then
      // holds R.id.tv_recommend_for_u at the break, the message names it, and v_left_line and
      // v_right_line are never checked.
      id = R.id.tv_recommend_for_u;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // rootView is cast a second time rather than reusing rootLayout; both refer to the same
      // object.
      return new ViewBookOverBinding((ExposureLayout) rootView, bookOverRecommend, rootLayout,
          endImage, rlContainer, moreBookText, overText, recommendText, leftLine, rightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
