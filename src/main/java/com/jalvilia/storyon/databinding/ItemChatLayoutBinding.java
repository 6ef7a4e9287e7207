/*
 * Exposes the LinearLayout root of item_chat_layout together with an icon and a text view inside
 * it. The inflate overloads create the tree and pass it to bind, which resolves the two children
 * by id and fails with the missing resource name if either lookup returns null. llChat and
 * rootView are the same view.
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

public final class ItemChatLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final TextView tvType;

  public ItemChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llChat, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llChat = llChat;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then add manually, so the returned binding wraps the item root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // llChat is the root view cast rather than searched for, because child lookups never return
      // the root itself.
      LinearLayout llChat = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemChatLayoutBinding((LinearLayout) rootView, ivType, llChat, tvType);
    }
    // Reached only through a break. id then holds either iv_type or tv_type, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
