/*
 * Binds a notification layout's root RelativeLayout together with one image view and two text
 * views into a single object of final fields. inflate builds the tree from the layout resource and
 * passes it to bind, and bind can also be used on an existing tree. bind checks the three ids in
 * order and throws on the first missing one, so any binding it returns has all its fields set.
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

public final class NotifyBigArticleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotifySmall;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  public NotifyBigArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull TextView tvNotifyContentSmall,
      @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivNotifySmall = ivNotifySmall;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so bind receives the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notify_big_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Breaking out skips the return, leaving id at the first missing view. For example, with the
    // image present but the content text absent, the message names tv_notify_content_small.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when all three children are found.
      return new NotifyBigArticleLayoutBinding((RelativeLayout) rootView, ivNotifySmall,
          tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
