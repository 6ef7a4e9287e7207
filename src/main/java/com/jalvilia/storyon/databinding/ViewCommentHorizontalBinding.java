/*
 * Wraps the view_comment_horizontal layout: a RelativeLayout root holding a BookView and a
 * CommentView. The inflate overloads create the tree and call bind, which finds both children in
 * order and throws naming the first one missing. Otherwise bind casts the root and returns a
 * binding whose rootView and rootLayout are the same object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.CommentView;

public final class ViewCommentHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final RelativeLayout rootLayout;

  public ViewCommentHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull BookView bookView, @NonNull CommentView commentView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bookView = bookView;
    this.commentView = commentView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView below attaches, needing a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_comment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentHorizontalBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // bookView is checked first, so if both children are missing the message names bookView and
      // commentView is never looked up.
      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.commentView;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewCommentHorizontalBinding((RelativeLayout) rootView, bookView, commentView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
