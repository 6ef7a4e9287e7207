/*
 * Binds the home task layout: a `LinearLayout` root that contains one `RecyclerView`. `inflate`
 * builds the root detached and adds it to the parent only on request. `bind` looks up the list by
 * id and fails with an exception naming that id when it is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemHomeTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTask;

  /**
   * The constructor stores the two references without checking them; `bind` verifies them before
   * it creates the binding.
   */
  public ItemHomeTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTask) {
    this.rootView = rootView;
    this.recyclerTask = recyclerTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that `root` is the layout itself, which `bind` casts to
    // `LinearLayout`. A true `attachToParent` requires a non-null `parent`.
    View root = inflater.inflate(R.layout.item_home_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the error.
    int id;
    // `id` is set before the lookup, so a break leaves it holding `R.id.recycler_task` for the
    // error message.
    missingId: {
      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      // A root that is not a `LinearLayout` throws `ClassCastException` here, even though the list
      // was found.
      return new ItemHomeTaskLayoutBinding((LinearLayout) rootView, recyclerTask);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
