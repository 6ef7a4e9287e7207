/*
 * Wraps an inflated item_batch_lock layout. It holds final references to its RelativeLayout root
 * and to twelve descendant views, so callers never look them up again. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and calls the constructor
 * only after every lookup has succeeded. Calling the constructor directly skips all of those
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class ItemBatchLockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDia;

  /**
   * Although its prefix differs, this field is a TextView, and so is ivHot3; bind assigns both
   * lookups to TextView locals.
   */
  @NonNull
  public final TextView ivHot2;

  @NonNull
  public final TextView ivHot3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDis;

  @NonNull
  public final LinearLayout llJiesheng;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvJiesheng;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvTips2;

  /**
   * Stores each reference unchanged and checks nothing itself. Only bind guarantees that every
   * argument was actually found under the expected id.
   */
  public ItemBatchLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDia,
      @NonNull TextView ivHot2, @NonNull TextView ivHot3, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDis, @NonNull LinearLayout llJiesheng,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvChapter, @NonNull TextView tvDia,
      @NonNull TextView tvJiesheng, @NonNull TextView tvP, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.ivDia = ivDia;
    this.ivHot2 = ivHot2;
    this.ivHot3 = ivHot3;
    this.llContainer = llContainer;
    this.llDis = llDis;
    this.llJiesheng = llJiesheng;
    this.rlContainer = rlContainer;
    this.tvChapter = tvChapter;
    this.tvDia = tvDia;
    this.tvJiesheng = tvJiesheng;
    this.tvP = tvP;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemBatchLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_batch_lock, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing child therefore throws even though the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Searches for the twelve children in field order and returns a binding only when all are
   * present. Otherwise it reports the first one that is missing, so later gaps stay unreported.
   */
  @NonNull
  public static ItemBatchLockBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each step writes id before its lookup, so id still holds the failed view's id when the block
    // breaks. For example, if iv_dia is found and iv_hot2 is not, the block exits with id equal to
    // R.id.iv_hot2.
    missingId: {
      id = R.id.iv_dia;
      // The result goes into a typed local. A view of the wrong class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.iv_hot2;
      TextView ivHot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot2 == null) {
        break missingId;
      }

      id = R.id.iv_hot3;
      TextView ivHot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot3 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_dis;
      LinearLayout llDis = ViewBindings.findChildViewById(rootView, id);
      if (llDis == null) {
        break missingId;
      }

      id = R.id.ll_jiesheng;
      LinearLayout llJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (llJiesheng == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_jiesheng;
      TextView tvJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesheng == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast here, not looked up, and
      // joins the found children.
      return new ItemBatchLockBinding((RelativeLayout) rootView, ivDia, ivHot2, ivHot3, llContainer,
          llDis, llJiesheng, rlContainer, tvChapter, tvDia, tvJiesheng, tvP, tvTips2);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Failure is
    // signalled with an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
