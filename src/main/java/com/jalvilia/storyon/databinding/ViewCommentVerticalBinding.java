/*
 * Wraps the view_comment_vertical layout, a LinearLayout root holding one CommentView. The inflate
 * overloads build the tree and call bind, which finds the CommentView and throws naming
 * commentView if it is absent. Otherwise bind returns a binding with rootView and rootLayout set
 * to the same root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.page.read.view.CommentView;

public final class ViewCommentVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final LinearLayout rootLayout;

  public ViewCommentVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. addView attaches the root afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentVerticalBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.commentView;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast follows the lookup, so a missing commentView is
      // reported before a wrong root type is.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewCommentVerticalBinding((LinearLayout) rootView, commentView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
