/*
 * Holds typed references to the views of the gift-task item layout: a RelativeLayout root with two
 * inner RelativeLayouts, a RecyclerView and a TextView. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or call bind on a view inflated elsewhere. bind
 * resolves each child by id and either returns a filled binding or throws, so every field of a
 * returned instance is non-null.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemTaskcenterGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlGiftTask;

  @NonNull
  public final RecyclerView rvGiftTask;

  @NonNull
  public final TextView tvGiftTop;

  public ItemTaskcenterGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlGiftTask,
      @NonNull RecyclerView rvGiftTask, @NonNull TextView tvGiftTop) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlGiftTask = rlGiftTask;
    this.rvGiftTask = rvGiftTask;
    this.tvGiftTop = tvGiftTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so when attachToParent is
    // true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_taskcenter_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found; e.g. if rl is present but rl_gift_task is not, the error reports rl_gift_task.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_gift_task;
      RelativeLayout rlGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTask == null) {
        break missingId;
      }

      id = R.id.rv_gift_task;
      RecyclerView rvGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTask == null) {
        break missingId;
      }

      id = R.id.tv_gift_top;
      TextView tvGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTop == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other type fails here with a
      // ClassCastException.
      return new ItemTaskcenterGiftLayoutBinding((RelativeLayout) rootView, rl, rlGiftTask,
          rvGiftTask, tvGiftTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
