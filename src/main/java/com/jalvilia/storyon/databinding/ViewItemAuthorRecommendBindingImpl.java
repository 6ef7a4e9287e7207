/*
 * Binds a recommended author bean onto the list item views as text, visibility, a background
 * drawable and a text color. setAuthor stores the bean, sets dirty bit 0x1 and requests a rebind.
 * The constructor sets bit 0x2 through invalidateAll, so the first pass runs even with no author.
 * executeBindings copies and clears the dirty flags under the object lock, then recomputes every
 * value from mAuthor and pushes all of them to the views when either bit is set. Branch bits are
 * added only to the local copy, and 0x10 feeds the status visibility.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.util.databinding.BindingHelper;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public class ViewItemAuthorRecommendBindingImpl extends ViewItemAuthorRecommendBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the content layout id to slot 10 of the 11-slot bindings array; it is the only view here
   * found by its id rather than by a binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl, 10);
  }

  public ViewItemAuthorRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an 11-element array, and the second constructor
    // picks each view out of it by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ViewItemAuthorRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ExposureLayout) bindings[0]
        , (ImageView) bindings[5]
        , (RoundImageView) bindings[1]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        );
    // Clears the tags that marked these views for mapBindings; contentLayout is left out because
    // it was found through its id.
    this.exposureLayout.setTag(null);
    this.followImage.setTag(null);
    this.avatar.setTag(null);
    this.followLayout.setTag(null);
    this.followText.setTag(null);
    this.fansText.setTag(null);
    this.nameText.setTag(null);
    this.summaryText.setTag(null);
    this.statusText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier pending bits are replaced by 0x2 alone, which
        // still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the author; any other id changes nothing and returns false, so the caller
    // learns the variable is not part of this layout.
    if (2 == variableId) {
      setAuthor((GetFindRecommendAuthorListResp.AuthorBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null author is accepted and still marks the binding dirty, which leads to the default-value
   * pass described below.
   */
  public void setAuthor(@Nullable GetFindRecommendAuthorListResp.AuthorBean Author) {
    this.mAuthor = Author;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock means a setAuthor call made during
      // the pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValue = null;
    int authorIsFans = 0;
    GetFindRecommendAuthorListResp.AuthorBean author = mAuthor;
    boolean isLastAuthor = false;
    java.lang.String authorPhoto = null;
    int authorUpdateState = 0;
    int authorFansNum = 0;
    boolean isUpdating = false;
    boolean canFollow = false;
    java.lang.String followTextValue = null;
    Drawable followBackground = null;
    int followTextColor = 0;
    java.lang.String authorHomePageIntro = null;
    java.lang.String authorPenName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null author every local keeps its default: the fans text becomes "0", update
        // state 0 lets the status show, isFans 0 offers the follow button, loadImage receives a
        // null photo and the divider is gone.
        if (author != null) {
            authorPenName = author.penName;
            authorFansNum = author.fansNum;
            authorPhoto = author.photo;
            authorUpdateState = author.updateState;
            authorHomePageIntro = author.homePageIntro;
            isLastAuthor = author.isLast;
            authorIsFans = author.isFans;
        }

        stringValue = java.lang.String.valueOf(authorFansNum);
        isUpdating = authorUpdateState == 1;
        // Example: isFans 0 selects the follow string, bg_follow, white text and a visible follow
        // icon, while any other value such as 1 selects the followed string, bg_follow2,
        // color_777777 and hides the icon.
        canFollow = authorIsFans == 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (isUpdating) {
                // Bit 0x10 records that the author is not updating; it is read below when deciding
                // whether the status text shows.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (canFollow) {
                dirtyFlags |= 0x288L;
            }
            else {
                dirtyFlags |= 0x144L;
            }
        }
        followTextValue = canFollow ? followText.getResources().getString(R.string.follow)
                : followText.getResources().getString(R.string.followed);
        // The drawable and the color are resolved from the root view's context, and the two colors
        // come from the easyad resource package.
        followBackground = ContextCompat.getDrawable(getRoot().getContext(),
                canFollow ? R.drawable.bg_follow : R.drawable.bg_follow2);
        followTextColor = ContextCompat.getColor(getRoot().getContext(),
                canFollow ? com.belsavan.easyad.R.color.white : com.belsavan.easyad.R.color.color_777777);
    }
    // status is shown for update state 1, or for update state 0
    boolean showStatus = false;
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: update state 2 leaves isUpdating false, so 0x10 is set, but the state is not 0
        // and the status text is hidden.
        showStatus = isUpdating || ((dirtyFlags & 0x10L) != 0 && authorUpdateState == 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.followImage, canFollow);
        BindingHelper.loadImage(this.avatar, authorPhoto);
        ViewBindingAdapter.setBackground(this.followLayout, followBackground);
        TextViewBindingAdapter.setText(this.followText, followTextValue);
        this.followText.setTextColor(followTextColor);
        TextViewBindingAdapter.setText(this.fansText, stringValue);
        TextViewBindingAdapter.setText(this.nameText, authorPenName);
        TextViewBindingAdapter.setText(this.summaryText, authorHomePageIntro);
        com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.statusText, showStatus);
        // The divider's visibility follows the bean's isLast flag through setVisibleOrGone.
        com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.divider, isLastAuthor);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
