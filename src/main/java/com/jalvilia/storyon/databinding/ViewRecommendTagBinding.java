/*
 * Binds view_recommend_tag, a RelativeLayout root holding one RecommendView under the id
 * recommendView. inflate builds the tree and delegates to bind. bind either returns the binding or
 * throws a NullPointerException naming that id when the view is absent.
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
import com.jalvilia.widget.RecommendView;

public final class ViewRecommendTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecommendView recommendView;

  public ViewRecommendTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecommendView recommendView) {
    this.rootView = rootView;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the view when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recommend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure message names recommendView.
      id = R.id.recommendView;
      RecommendView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout.
      return new ViewRecommendTagBinding((RelativeLayout) rootView, recommendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
