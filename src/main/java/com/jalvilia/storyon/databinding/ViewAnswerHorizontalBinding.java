/*
 * Binds the view_answer_horizontal layout, whose RelativeLayout root holds an AnswerView and a
 * BookView. inflate builds the tree and passes the root to bind. bind requires answerView and then
 * bookView, and throws naming the first id that does not resolve. The root appears both as
 * rootView and as rootLayout.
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
import com.jalvilia.page.read.view.AnswerView;

public final class ViewAnswerHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnswerView answerView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nothing is checked here. Callers other than bind must supply non-null views and pass the same
   * root for rootView and rootLayout.
   */
  public ViewAnswerHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerView answerView, @NonNull BookView bookView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.bookView = bookView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for correct layout params but unattached. The following addView
    // attaches it only on request, and a null parent there fails.
    View root = inflater.inflate(R.layout.view_answer_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.answerView;
      // If a view under answerView has a class other than AnswerView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing answerView or bookView
      // is reported before a root of the wrong type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewAnswerHorizontalBinding((RelativeLayout) rootView, answerView, bookView,
          rootLayout);
    }
    // For example, with answerView present but bookView absent, id is R.id.bookView at the break,
    // and the message ends in package:id/bookView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
