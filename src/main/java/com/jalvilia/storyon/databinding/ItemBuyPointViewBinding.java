/*
 * Binds the item_buy_point_view layout. It has a RelativeLayout root, two LinearLayout children
 * and five TextViews. inflate creates the tree and bind collects the children by id, so the
 * finished binding holds direct references to all of them. The root is not searched for: bind
 * casts it, so rootView and root end up as one object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemBuyPointViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The same reference as rootView after bind. The constructor itself accepts any RelativeLayout
   * here.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the nine references as given, with no checks. Only a binding built by bind is known to
   * have found every view.
   */
  public ItemBuyPointViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout root, @NonNull TextView tvGet,
      @NonNull TextView tvSubscribe, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.root = root;
    this.tvGet = tvGet;
    this.tvSubscribe = tvSubscribe;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root that container's layout params
    // without adding it. Adding is left to the branch below.
    View root = inflater.inflate(R.layout.item_buy_point_view, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing child throws even though the root was already
    // added.
    return bind(root);
  }

  @NonNull
  public static ItemBuyPointViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view. If ll_left
    // and ll_right exist but tv_get does not, id ends as R.id.tv_get.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The cast falls between lookups. A root that is not a RelativeLayout throws
      // ClassCastException once both LinearLayouts are found, before tv_get is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast a second time for the first
      // argument, so it equals root.
      return new ItemBuyPointViewBinding((RelativeLayout) rootView, llLeft, llRight, root, tvGet,
          tvSubscribe, tvTips1, tvTips2, tvTitle);
    }
    // Turns the numeric id into its resource name for the message and signals the missing view
    // with an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
