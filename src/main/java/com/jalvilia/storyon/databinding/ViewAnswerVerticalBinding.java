/*
 * Wraps the view_answer_vertical layout, a LinearLayout root with one AnswerView child, in typed
 * fields. Either inflate overload builds the tree and passes it to bind. bind looks the child up
 * and throws if it is absent, so a returned binding never holds a null view.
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
import com.jalvilia.page.read.view.AnswerView;

/**
 * rootLayout and rootView are the same LinearLayout object, because bind passes the one cast root
 * for both.
 */
public final class ViewAnswerVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AnswerView answerView;

  @NonNull
  public final LinearLayout rootLayout;

  public ViewAnswerVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerView answerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. The addView below
    // does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_answer_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerVerticalBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.answerView;
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException; it runs
      // only after answerView was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewAnswerVerticalBinding((LinearLayout) rootView, answerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
