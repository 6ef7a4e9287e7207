/*
 * Wraps the view_answer_inner layout, whose RelativeLayout root holds a result image, a content
 * text and a number text. inflate creates the tree and hands it to bind. bind resolves iv_result,
 * tv_content and tv_num in that order and throws for the first that is absent. The root is stored
 * as rootView and again as rootLayout.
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

public final class ViewAnswerInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * tvContent and tvNum are both TextView. Passing them in the opposite order compiles, but it
   * puts each text into the other's field.
   */
  public ViewAnswerInnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivResult,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation while the view stays detached. It is
    // attached only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_answer_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // rootLayout is the cast root, not a child. A non-RelativeLayout root fails here only after
      // iv_result has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // tv_num is checked last, so its absence is reported only when iv_result and tv_content are
      // both present.
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewAnswerInnerBinding((RelativeLayout) rootView, ivResult, rootLayout, tvContent,
          tvNum);
    }
    // The exception names the id stored at the failing step. For example, with tv_content missing,
    // the message ends in package:id/tv_content even if tv_num is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
