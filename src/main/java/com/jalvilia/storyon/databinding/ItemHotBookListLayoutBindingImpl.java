/*
 * Fills a hot book row from a `NovelBean`. The photo goes to the cover image, `contractOnlyOne ==
 * 1` shows the update badge, name and author go to their texts, chapter number and title are
 * combined into one line, and the open time is prefixed with a label. Changes to the bean or a
 * full invalidation set bits in `mDirtyFlags` under a lock. `executeBindings` takes and clears
 * those bits in one step, derives all the strings at once and writes every view. It recomputes
 * everything whichever bit is set.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.novel.jalvilia.R;

public class ItemHotBookListLayoutBindingImpl extends ItemHotBookListLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id: `rl_center` goes to slot 7 and `ll_auther`
     * goes to slot 8 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_center, 7);
        sViewsWithIds.put(R.id.ll_auther, 8);
    }

    public ItemHotBookListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: seven tagged views plus the two listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemHotBookListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 exposure root, 1 cover, 2 badge, 3 name, 4 chapter, 5 time, 6 author, 8
        // author row and 7 center container. This is why the array indices passed to the base
        // class are not in sequence.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.ExposureLayout) bindings[0]
            , (com.jalvilia.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the seven views found in slots 0 to 6 have their tags cleared; `rlCenter` and
        // `llAuther` were located by id and are left as they are.
        this.exposureLayout.setTag(null);
        this.ivCover.setTag(null);
        this.ivUpdate.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChapter.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 rather than OR-ing is enough, because any set bit makes
                // the next pass recompute every view.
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
        // Variable id 2 is the bean. Any other id returns false, and a non-`NovelBean` value
        // throws `ClassCastException`.
        if (2 == variableId) {
            setBean((com.jalvilia.net.response.NovelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(com.jalvilia.net.response.NovelBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as dirty under the lock that `executeBindings` uses, so the update
            // cannot be lost between the read and the reset there.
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
            // Takes the pending bits and zeros them in one locked step. Changes that arrive during
            // binding set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanChapterNo = null;
        java.lang.String beanChapterTitle = null;
        java.lang.String beanPhoto = null;
        int beanContractOnlyOne = 0;
        java.lang.String stringFormatUpdateToChapterBeanChapterNo = null;
        java.lang.String beanOpenTime = null;
        java.lang.String beanAuthor = null;
        java.lang.String beanName = null;
        java.lang.String stringFormatUpdateTimeOpenTime = null;
        com.jalvilia.net.response.NovelBean bean = mBean;
        java.lang.String stringFormatUpdateToChapterBeanChapterNoBeanChapterTitle = null;
        boolean beanContractOnlyOneEquals1 = false;

        // Both the bean bit 0x1 and the invalidate bit 0x2 lead here. After construction the flags
        // are 0x2, and 0x2 & 0x3 is non-zero, so the derived strings are built even before a bean
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every field stays at its default: the strings stay null and
                // `contractOnlyOne` stays 0, so the badge flag computes to false.
                if (bean != null) {
                    // read bean.chapterNo
                    beanChapterNo = bean.chapterNo;
                    // read bean.chapterTitle
                    beanChapterTitle = bean.chapterTitle;
                    // read bean.photo
                    beanPhoto = bean.getPhoto();
                    // read bean.contractOnlyOne
                    beanContractOnlyOne = bean.contractOnlyOne;
                    // read bean.openTime
                    beanOpenTime = bean.openTime;
                    // read bean.author
                    beanAuthor = bean.getAuthor();
                    // read bean.name
                    beanName = bean.getName();
                }


                // read @string/update_to_chapter formatted with bean.chapterNo
                stringFormatUpdateToChapterBeanChapterNo = tvChapter.getResources().getString(R.string.update_to_chapter, beanChapterNo);
                // read (bean.contractOnlyOne == 1)
                beanContractOnlyOneEquals1 = (beanContractOnlyOne == 1);
                // read @string/update_time + ": " + bean.openTime
                stringFormatUpdateTimeOpenTime = (tvTime.getResources().getString(R.string.update_time)) + (": ") + (beanOpenTime);
                // read chapter text + "  " + bean.chapterTitle
                stringFormatUpdateToChapterBeanChapterNoBeanChapterTitle = (stringFormatUpdateToChapterBeanChapterNo) + ("  ") + (beanChapterTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvilia.util.databinding.BindingHelper.loadImage(this.ivCover, beanPhoto);
            // The badge receives true only when `contractOnlyOne` equals exactly 1; the value 0 or
            // any other value passes false.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.ivUpdate, beanContractOnlyOneEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, beanAuthor);
            // The chapter line is the formatted `update_to_chapter` string, two spaces, then the
            // title. For example, a chapterNo of "12" and a title of "Prologue" give the formatted
            // text for 12, followed by "  Prologue".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapter, stringFormatUpdateToChapterBeanChapterNoBeanChapterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            // The time text is the `update_time` string, ": ", then `openTime`. Java string
            // concatenation turns a null `openTime` into the four characters "null".
            this.tvTime.setText(stringFormatUpdateTimeOpenTime);
        }
    }
    /**
     * The field initializer sets all ones, and the constructor's call to `invalidateAll` then
     * replaces that value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
