/*
 * Binds a WordCard to the unopened card layout. The background is picked from the card's gift
 * status and the gift name text is filled in. setCard records the card and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings reread the card and apply the values to
 * the views. The layout has no includes and no id-only views, so all three views come straight
 * from binding expression slots.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.util.databinding.BindingHelper;

public class ItemCollectCardRecordNoOpenBindingImpl extends ItemCollectCardRecordNoOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCollectCardRecordNoOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the outer background layout, 1 is the layout that receives
        // the drawable and 2 is the gift name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCollectCardRecordNoOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags that the runtime used to locate views leaves them free for other uses.
        this.cardBackgroundLayout.setTag(null);
        this.giftNameText.setTag(null);
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializer has run, so the starting
                // all-ones value is replaced by 0x2 before the first pass.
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
        if (2 == variableId) {
            setCard((WordCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable WordCard Card) {
        // The card is stored before the dirty bit is set, so a pass triggered by this call always
        // reads the new card.
        this.mCard = Card;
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
            // Taking the flags and resetting them in one locked step keeps concurrent setCard
            // calls from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardGetGiftStatus0 = false;
        WordCard card = mCard;
        Drawable cardGiftStatus0Drawable = null;
        int cardGiftStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the card is null, giftStatus stays 0, so the null case is treated like an
                // ungifted card.
                if (card != null) {
                    // read card.giftStatus
                    cardGiftStatus = card.giftStatus;
                }

                // read card.giftStatus == 0
                cardGetGiftStatus0 = (cardGiftStatus == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardGetGiftStatus0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read card.giftStatus == 0 ? bg_card_grey : bg_card_no_open
                cardGiftStatus0Drawable = cardGetGiftStatus0 ?
                AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.bg_card_grey)
                :
                AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.bg_card_no_open);
        }

        // Example: giftStatus 0 (or a null card) gives bg_card_grey and giftStatus 3 gives
        // bg_card_no_open. The drawable is resolved through the root layout's context.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.setBackground(this.mRootLayout, cardGiftStatus0Drawable);

            // The whole card, null included, goes to the helper, which decides the gift name text.
            BindingHelper.setGiftName(this.giftNameText, card);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
