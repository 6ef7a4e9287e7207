/*
 * Binds a WordCard to the opened card layout. It loads the cover image, picks a background from
 * the gift status, fills the card code, card name and gift name texts, and shows a gift status
 * label. The dirty bits work as in the sibling bindings: setCard sets 0x1, invalidateAll sets 0x2,
 * and executeBindings applies the card only when one of those bits is set. An eighth slot holds a
 * container that has an id but no expression, so it is located but never written to.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import com.jalvilia.net.response.WordCard;
import com.jalvilia.util.databinding.BindingHelper;
import com.jalvilia.widget.RoundImageView;

public class ItemCollectCardRecordOpenBindingImpl extends ItemCollectCardRecordOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The book image container is only looked up by id, which is why it gets slot 7, after the
        // seven expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_my_card_book_img, 7);
    }

    public ItemCollectCardRecordOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots in one walk of the view tree under the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCollectCardRecordOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 0 root, 1 card background, 2 cover, 3 gift status, 4 gift name, 5
        // card code, 6 card name, 7 book image container.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The runtime tags are cleared on each expression-bound view. The id-only container keeps
        // its own id and tag.
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.cardBgLayout.setTag(null);
        this.cardCodeText.setTag(null);
        this.giftNameText.setTag(null);
        this.cardNameText.setTag(null);
        this.tvGiftStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, so the first pass rebinds
                // everything even with no card set.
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
        // Setting the card before raising the flag makes sure the scheduled pass reads this card.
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
            // The flags are copied and zeroed atomically, so updates made during the pass start a
            // new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardGiftStatus = 0;
        String cardItemImage = null;
        String cardCardCode = null;
        WordCard card = mCard;
        boolean cardGetGiftStatus0 = false;
        Drawable cardGiftStatus0Drawable = null;
        boolean cardIsGeted = false;
        String cardCardName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, all strings stay null and giftStatus stays 0, so the texts are
                // cleared, the grey background is used and the status label is hidden.
                if (card != null) {
                    // read card.giftStatus
                    cardGiftStatus = card.giftStatus;
                    // read card.itemImage
                    cardItemImage = card.itemImage;
                    // read card.cardCode
                    cardCardCode = card.cardCode;
                    // read card.cardName
                    cardCardName = card.cardName;
                }

                // read card.giftStatus == 0
                cardGetGiftStatus0 = (cardGiftStatus == 0);
                // read card.giftStatus != 0
                cardIsGeted = (cardGiftStatus != 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardGetGiftStatus0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read card.giftStatus == 0 ? bg_card_grey : bg_card_open
                cardGiftStatus0Drawable = ContextCompat.getDrawable(getRoot().getContext(),
                cardGetGiftStatus0 ? R.drawable.bg_card_grey : R.drawable.bg_card_open);
        }

        // Example: giftStatus 1 gives bg_card_open and a visible tvGiftStatus, while giftStatus 0
        // gives bg_card_grey and hides it. The drawable is resolved through the root's context.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingHelper.loadImage(this.coverImage, cardItemImage);
                ViewBindingAdapter.setBackground(this.cardBgLayout, cardGiftStatus0Drawable);

            TextViewBindingAdapter.setText(this.cardCodeText, cardCardCode);
            // The gift name helper receives the whole card rather than a single field and so
            // decides its own text.
            BindingHelper.setGiftName(this.giftNameText, card);
            TextViewBindingAdapter.setText(this.cardNameText, cardCardName);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.tvGiftStatus, cardIsGeted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
