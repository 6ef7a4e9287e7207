/*
 * Gives typed access to the view_answer layout. Its RelativeLayout root holds a gold icon, a
 * LinearLayout container, a RecyclerView, a top bar with its text, a title and a plain View.
 * inflate creates the tree and calls bind. bind resolves seven children in order and throws naming
 * the first missing id. The root is kept both as rootView and as rootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

/**
 * Binding for R.layout.view_answer. Two of its ids come from com.belsavan.easyad.R rather than the
 * app's R, so those views depend on that library's id resources.
 */
public final class ViewAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View view;

  /**
   * The parameter order differs from the field order, with rootLayout coming before rlTop. Both
   * are RelativeLayout, so a positional mix-up compiles and stores the root as rlTop or the
   * reverse.
   */
  public ViewAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGold,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot is false. The view is
    // attached to the parent only when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // The id used is R.id.ll, not one named after the field. A missing child here is therefore
      // reported under the name ll, not llContainer.
      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.belsavan.easyad.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast after iv_gold, ll and recycler_view are resolved. A
      // root of another type fails at this point.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = com.belsavan.easyad.R.id.view;
      // Typed as plain View, this lookup accepts any widget under that id. Only its absence, not
      // its class, can make bind fail here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewAnswerBinding((RelativeLayout) rootView, ivGold, llContainer, recyclerView,
          rootLayout, rlTop, tvTitle, tvTop, view);
    }
    // getResourceName reports whichever R class the id came from. If recycler_view is missing, for
    // example, the name is taken from the library's id resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
