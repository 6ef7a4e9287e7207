/*
 * Wraps the view_comment_inner layout, a RelativeLayout root with one TextView under tv_content,
 * and exposes the root as both rootView and rootLayout. bind casts the root, finds the text view
 * and throws naming tv_content if it is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ViewCommentInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView contentText;

  public ViewCommentInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_comment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentInnerBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_content is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Passing the same root twice keeps rootView and rootLayout identical, so changes made
      // through either one affect the same view.
      return new ViewCommentInnerBinding((RelativeLayout) rootView, rootLayout, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
