/*
 * Implements the view_receive_card binding by keeping the header variable and a set of dirty
 * flags. On each pass it copies the header's cardReceived and cardSend strings into the two
 * TextViews. setHeader and invalidateAll set a flag and request a rebind. executeBindings later
 * takes and clears the flags under the object's lock and applies the texts only when a relevant
 * flag is set. No observable fields are tracked, so changes inside a Header object show only after
 * another setHeader or invalidateAll.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvilia.page.wordCollectTask.record.CardRecordFragment;

public class ViewReceiveCardBindingImpl extends ViewReceiveCardBinding {

  /**
   * Null means no included layouts are mapped.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means no extra id-only views are mapped.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout mboundView0;

  public ViewReceiveCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 3 views into an array: index 0 is the root RelativeLayout, 1 is
    // receivedText and 2 is sendText. The next constructor unpacks them by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewReceiveCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.receivedText.setTag(null);
    this.sendText.setTag(null);
    // setRootTag ties this binding to the root view, and invalidateAll then schedules the first
    // pass that fills the texts.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the flags rather than ORing them, so any earlier bits,
        // including the all-ones initial value, collapse to 0x2. executeBindings still treats 0x2
        // as dirty through its 0x3 mask.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 2 is the binding variable id of header
    if (2 == variableId) {
      setHeader((CardRecordFragment.Header) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any id other than 2, so the caller can tell the variable does not belong
    // to this layout.
    return variableSet;
  }

  public void setHeader(CardRecordFragment.Header Header) {
    this.mHeader = Header;
    synchronized(this) {
      // The bit is set inside the lock before requestRebind, so the scheduled pass is certain to
      // see it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding registers no observable fields and so has nothing to react
    // to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step. A setHeader that arrives during the rest
      // of this pass sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headerCardReceived = null;
    String headerCardSend = null;
    CardRecordFragment.Header header = mHeader;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null header leaves both strings null, and those nulls are still passed to the
                // TextViews below.
                if (header != null) {
                    // read header.cardSend
                    headerCardSend = header.getCardSend();
                    // read header.cardReceived
                    headerCardReceived = header.getCardReceived();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.receivedText, headerCardReceived);
        TextViewBindingAdapter.setText(this.sendText, headerCardSend);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
