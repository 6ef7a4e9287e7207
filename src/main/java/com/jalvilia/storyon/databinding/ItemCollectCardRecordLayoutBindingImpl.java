/*
 * Binds a WordCard onto a record card layout made of two included layouts, an opened one and an
 * unopened one, plus an overlay frame and a button. setCard stores the card, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later reads giftStatus and mIsShowBack, hands the same
 * card to both included bindings and switches their visibility. mDirtyFlags is guarded by a lock
 * on this. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both included
 * bindings so that they stay in step with this parent binding.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.WordCard;

public class ItemCollectCardRecordLayoutBindingImpl extends ItemCollectCardRecordLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the two includes, which land in binding slots 2 and 3 in
        // the order of the two name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_collect_card_record_open", "item_collect_card_record_no_open"},
            new int[] {2, 3},
            new int[] {R.layout.item_collect_card_record_open,
                R.layout.item_collect_card_record_no_open});
        sViewsWithIds = new SparseIntArray();
        // The button has an id but no binding expression, so it is only located and stored in slot
        // 4.
        sViewsWithIds.put(R.id.bt_open_all, 4);
    }
    public final ItemCollectCardRecordOpenBinding llBgOpen;
    public final ItemCollectCardRecordNoOpenBinding llBgNoOpen;

    public ItemCollectCardRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-slot array: the root, the overlay,
        // the two included bindings and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCollectCardRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor: button from slot 4, content frame
        // from slot 0, overlay frame from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.flContent.setTag(null);
        this.llBgOpen = (ItemCollectCardRecordOpenBinding) bindings[2];
        // Registering each include as a contained binding ties it to this binding's lifecycle and
        // rebind cycle.
        setContainedBinding(this.llBgOpen);
        this.llBgNoOpen = (ItemCollectCardRecordNoOpenBinding) bindings[3];
        setContainedBinding(this.llBgNoOpen);
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, which falls inside the 0x3 mask in
                // executeBindings, so every view is rebound even when no card has been set.
                mDirtyFlags = 0x2L;
        }
        // Without these calls the included layouts would keep their old content after a full
        // invalidate of the parent.
        llBgOpen.invalidateAll();
        llBgNoOpen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent counts as pending if its own flags are set or if either include still has
        // unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llBgOpen.hasPendingBindings()) {
            return true;
        }
        if (llBgNoOpen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            setCard((WordCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable WordCard Card) {
        this.mWordCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBgOpen.setLifecycleOwner(lifecycleOwner);
        llBgNoOpen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setCard that arrives during
            // the pass sets a fresh bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardIsShowBack = false;
        WordCard card = mWordCard;
        boolean cardGetGiftStatus0 = false;
        boolean cardIsNotShowBack = false;
        int cardGiftStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves giftStatus at 0 and mIsShowBack at false. The overlay is then
                // visible, the unopened layout is visible and the opened layout is gone.
                if (card != null) {
                    // read card.giftStatus
                    cardGiftStatus = card.giftStatus;
                    // read card.mIsShowBack
                    cardIsShowBack = card.mIsShowBack;
                }

                // read card.giftStatus == 0
                cardGetGiftStatus0 = (cardGiftStatus == 0);
                // read !card.mIsShowBack
                cardIsNotShowBack = !cardIsShowBack;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, with mIsShowBack true and giftStatus 1, the opened layout shows, the
            // unopened one is gone and the overlay is gone.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.llBgOpen.getRoot(), cardIsShowBack);
            this.llBgOpen.setCard(card);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.llBgNoOpen.getRoot(), cardIsNotShowBack);
            this.llBgNoOpen.setCard(card);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.overlay, cardGetGiftStatus0);
        }
        // The includes are executed right away so that their content matches the visibility just
        // set.
        executeBindingsOn(llBgOpen);
        executeBindingsOn(llBgNoOpen);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
