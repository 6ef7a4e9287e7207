/*
 * Holds references to the views of the item_book_over_recommend layout, whose root is an
 * ExposureLayout. The inflate overloads build the tree and hand it to bind. bind casts the root,
 * checks fourteen descendant ids in a fixed order, and either returns a filled instance or throws
 * naming the first id it could not find. The exposureLayout field is never looked up: bind takes
 * it from the same cast root, so after bind it and rootView are one object.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.TagView;

public final class ItemBookOverRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the project's ExposureLayout. A root of any other class fails
   * bind's first cast before any child is searched.
   */
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Refers to the same object as rootView when created by bind. The constructor itself accepts any
   * ExposureLayout for it.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as the project's TagView. The layout must declare that class under the tagView id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookdesc;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateFree;

  @NonNull
  public final TextView tvStateSerialization;

  /**
   * Held as a plain View, so any view class under v_half_transparent satisfies bind.
   */
  @NonNull
  public final View vHalfTransparent;

  /**
   * Stores all sixteen references unchanged, with no checks. bind passes the same root object as
   * both the first and second argument.
   */
  public ItemBookOverRecommendBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull ImageView ivBook,
      @NonNull ImageView ivExclusive, @NonNull ImageView ivPersonIcon,
      @NonNull LinearLayout llAuther, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTag,
      @NonNull TagView tagView, @NonNull TextView tvBookauthor, @NonNull TextView tvBookdesc,
      @NonNull TextView tvBookname, @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
      @NonNull TextView tvStateSerialization, @NonNull View vHalfTransparent) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivBook = ivBook;
    this.ivExclusive = ivExclusive;
    this.ivPersonIcon = ivPersonIcon;
    this.llAuther = llAuther;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
    this.vHalfTransparent = vHalfTransparent;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only shapes layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_book_over_recommend, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root may already be attached. A missing child still throws,
    // leaving the root in the parent.
    return bind(root);
  }

  /**
   * Checks fourteen children and fails on the first absent one. The order of the steps below
   * decides which id the message names when several are missing.
   */
  @NonNull
  public static ItemBookOverRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    missingId: {
      // This cast comes before any lookup. A wrong root class throws ClassCastException before a
      // single child is searched.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      // id is written before each lookup, so a break leaves it naming the missing view. If iv_book
      // and iv_exclusive are found but iv_person_icon is not, id ends as R.id.iv_person_icon.
      id = R.id.iv_book;
      // Each result goes into a typed local. A view of an unexpected class throws
      // ClassCastException rather than counting as missing.
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_exclusive;
      ImageView ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookdesc == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFree == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSerialization == null) {
        break missingId;
      }

      id = R.id.v_half_transparent;
      View vHalfTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vHalfTransparent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast again for the first
      // argument, so it and exposureLayout are one reference.
      return new ItemBookOverRecommendBinding((ExposureLayout) rootView, exposureLayout, ivBook,
          ivExclusive, ivPersonIcon, llAuther, llRoot, llTag, tagView, tvBookauthor, tvBookdesc,
          tvBookname, tvStateEnd, tvStateFree, tvStateSerialization, vHalfTransparent);
    }
    // Converts the stored numeric id into its resource name for the message and reports the gap as
    // an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
