/*
 * Fills the hot-comment item's views from one HotComment and keeps them current when the comment
 * is replaced. The constructor maps the inflated layout into a 39-slot array, hands the views to
 * the parent's fields and calls invalidateAll. setHotComment or setVariable store the comment,
 * mark it dirty and request a rebind. executeBindings then snapshots and clears mDirtyFlags under
 * this object's lock, reads each value from the comment once, derives visibility, text, color and
 * the like icon, and writes them all to the views. A null comment goes through the same path with
 * default values, so the bound views are reset rather than skipped.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.novel.jalvilia.R;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.util.databinding.BindingHelper;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.FloorView;
import com.jalvilia.widget.RoundImageView;

public class ItemHotCommentLayoutBindingImpl extends ItemHotCommentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 25 to 38 of the array
        // mapBindings fills. Slots 0 to 24 hold views found through their layout tags, and the
        // count of 39 passed below must cover both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_comment_top, 25);
        sViewsWithIds.put(R.id.ll_give_a_like, 26);
        sViewsWithIds.put(R.id.fv_comment, 27);
        sViewsWithIds.put(R.id.iv_comment_report_or_delete, 28);
        sViewsWithIds.put(R.id.ll_author_comment_top, 29);
        sViewsWithIds.put(R.id.tv_author_reply_sign, 30);
        sViewsWithIds.put(R.id.ll_book_info, 31);
        sViewsWithIds.put(R.id.ll_chapter_comment_top, 32);
        sViewsWithIds.put(R.id.tv_chapter_comment_praise_count, 33);
        sViewsWithIds.put(R.id.ll_chapter_give_a_like, 34);
        sViewsWithIds.put(R.id.fv_chapter_comment, 35);
        sViewsWithIds.put(R.id.iv_chapter_comment_report_or_delete, 36);
        sViewsWithIds.put(R.id.ll_chapter, 37);
        sViewsWithIds.put(R.id.ll_chapter_book_info, 38);
    }

    /**
     * Used when the layout is inflated: mapBindings walks the view tree once and returns the array
     * that the next constructor indexes.
     */
    public ItemHotCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot where mapBindings placed that view. A local field count
     * of 0 means no observable is ever registered, which is why onFieldChange can always return
     * false.
     */
    public ItemHotCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[16]
            , (CircleImageView) bindings[2]
            , (ExposureLayout) bindings[0]
            , (FloorView) bindings[35]
            , (FloorView) bindings[27]
            , (RoundImageView) bindings[12]
            , (RoundImageView) bindings[22]
            , (ImageView) bindings[18]
            , (ImageView) bindings[36]
            , (ImageView) bindings[4]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[30]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        // Each of the 25 views placed by its layout tag (slots 0 to 24) has that tag cleared once
        // it is held in a field, so later getTag calls return null instead of the layout marker.
        // The id-only views never carried one.
        this.avatar.setTag(null);
        this.bookPic1.setTag(null);
        this.bookPic2.setTag(null);
        this.chapterComment.setTag(null);
        this.coverPic1.setTag(null);
        this.coverPic2.setTag(null);
        this.ivChapterGiveALike.setTag(null);
        this.ivGiveALike.setTag(null);
        this.newHot.setTag(null);
        this.novel.setTag(null);
        this.paragraphLayout.setTag(null);
        this.replyTime.setTag(null);
        this.storyBy.setTag(null);
        this.storyContent.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvContentChapter.setTag(null);
        this.tvPraise.setTag(null);
        this.tvTitleBook.setTag(null);
        this.tvTitleChapter.setTag(null);
        this.tvTitleDescribe.setTag(null);
        this.tvUserName.setTag(null);
        this.userComment.setTag(null);
        this.userName.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules a first full bind, so every view gets its default or comment values even if
        // setHotComment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone already passes the 0x3 test in
                // executeBindings, so a pending bit 0 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending; executeBindings resets the flags to 0
            // before it writes the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for the hotComment variable, the same value passed to
        // notifyPropertyChanged. Any other id is reported as not handled, and a non-HotComment
        // object for id 2 fails the cast.
        if (2 == variableId) {
            setHotComment((com.jalvilia.net.response.HotComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotComment(@Nullable com.jalvilia.net.response.HotComment HotComment) {
        // Null is accepted; on the next pass every bound view is reset to its default.
        this.mHotComment = HotComment;
        synchronized(this) {
            // Bit 0 marks the comment as changed; the OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 (the comment) was replaced.
        notifyPropertyChanged(2);
        // Only schedules executeBindings, so several calls made before it runs end in one pass
        // that uses the last comment.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so no field change ever triggers a rebind; only
        // setHotComment or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A setHotComment arriving after this
        // block sets its bit again and schedules another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the comment is null: null strings, counts of
        // 0, isPick false.
        int hotCommentGetPickNum = 0;
        boolean hotCommentIsPick = false;
        int hotCommentGetAuthonIsReply = 0;
        String hotCommentReplyContent = null;
        String hotCommentGetPenName = null;
        String hotCommentGetPhoto = null;
        String hotCommentParagraphContent = null;
        int hotCommentGetSex = 0;
        boolean hotCommentParagraphContentNotNull = false;
        String hotCommentCommentType = null;
        Drawable hotCommentIsPickGiveALikeDrawable = null;
        String hotCommentGetCommendPic = null;
        String hotCommentGetCommendNickName = null;
        String hotCommentGetNovelName = null;
        boolean hotCommentCommentTypeEqualsNovel = false;
        boolean hotCommentCommentTypeEqualsNovelParagraph = false;
        String hotCommentGetReplyTime = null;
        String hotCommentGetCommendTime = null;
        String hotCommentGetCommendContent = null;
        String hotCommentGetNovelPhoto = null;
        // Read once, so the whole pass uses one comment even if setHotComment replaces it
        // meanwhile.
        HotComment hotComment = mHotComment;
        boolean hotCommentGetAuthonIsReplyEqualsOne = false;
        boolean hotCommentGetPickNumPositive = false;
        String stringValueOfHotCommentGetPickNum = null;
        int hotCommentIsPickTextColor = 0;

        // 0x3 covers bit 0 (comment set) and bit 1 (full rebind). Both lead to the same full
        // recomputation, because this binding has no per-property flags.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null comment every local keeps its default. commentType is null and the
                // pick count and reply flag are 0, so novel, paragraphLayout, newHot,
                // tvContentChapter, tvPraise and userComment all end up hidden.
                if (hotComment != null) {
                    // read hotComment.commentType
                    hotCommentCommentType = hotComment.commentType;
                    // read hotComment.getCommendTime()
                    hotCommentGetCommendTime = hotComment.getCommendTime();
                    // read hotComment.paragraphContent
                    hotCommentParagraphContent = hotComment.paragraphContent;
                    // read hotComment.getCommendNickName()
                    hotCommentGetCommendNickName = hotComment.getCommendNickName();
                    // read hotComment.getReplyContent()
                    hotCommentReplyContent = hotComment.getReplyContent();
                    // read hotComment.getCommendContent()
                    hotCommentGetCommendContent = hotComment.getCommendContent();
                    // read hotComment.isPick
                    hotCommentIsPick = hotComment.isPick;
                    // read hotComment.getNovelPhoto()
                    hotCommentGetNovelPhoto = hotComment.getNovelPhoto();
                    // read hotComment.getAuthonIsReply()
                    hotCommentGetAuthonIsReply = hotComment.getAuthonIsReply();
                    // read hotComment.getPenName()
                    hotCommentGetPenName = hotComment.getPenName();
                    // read hotComment.getPickNum()
                    hotCommentGetPickNum = hotComment.getPickNum();
                    // read hotComment.getPhoto()
                    hotCommentGetPhoto = hotComment.getPhoto();
                    // read hotComment.getCommendPic()
                    hotCommentGetCommendPic = hotComment.getCommendPic();
                    // read hotComment.getSex()
                    hotCommentGetSex = hotComment.getSex();
                    // read hotComment.getReplyTime()
                    hotCommentGetReplyTime = hotComment.getReplyTime();
                    // read hotComment.getNovelName()
                    hotCommentGetNovelName = hotComment.getNovelName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotCommentIsPick) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // equals is exact and case-sensitive: "Novel" or "novel " matches neither, leaving
                // both flags false.
                if (hotCommentCommentType != null) {
                    // read hotComment.commentType.equals("novel")
                    hotCommentCommentTypeEqualsNovel = hotCommentCommentType.equals("novel");
                    // read hotComment.commentType.equals("novel_paragraph")
                    hotCommentCommentTypeEqualsNovelParagraph = hotCommentCommentType.equals("novel_paragraph");
                }
                // read (hotComment.paragraphContent) != (null)
                hotCommentParagraphContentNotNull = (hotCommentParagraphContent) != (null);
                // Colours come from the com.belsavan.easyad resource package, while drawables come
                // from this app's own resources.
                int textColorRes = hotCommentIsPick ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color_gray_999999;
                // isPick chooses both the count color and the like icon. For example, isPick true
                // with pickNum 12 gives icon_givealike, color_019118 and the text "12"; isPick
                // false gives icon_dis_givealike and color_gray_999999.
                int giveALikeDrawableRes = hotCommentIsPick ? R.mipmap.icon_givealike : R.mipmap.icon_dis_givealike;
                // read hotComment.getAuthonIsReply() == 1
                hotCommentGetAuthonIsReplyEqualsOne = hotCommentGetAuthonIsReply == 1;
                // read String.valueOf(hotComment.getPickNum())
                stringValueOfHotCommentGetPickNum = String.valueOf(hotCommentGetPickNum);
                // read hotComment.getPickNum() > 0
                hotCommentGetPickNumPositive = hotCommentGetPickNum > 0;
                // Color and drawable are resolved through the root view's context on every pass;
                // the single Drawable obtained here is set on both like icons.
                hotCommentIsPickTextColor = ContextCompat.getColor(getRoot().getContext(), textColorRes);
                hotCommentIsPickGiveALikeDrawable = ContextCompat.getDrawable(getRoot().getContext(), giveALikeDrawableRes);
        }

        // Writes every bound view on any dirty pass, so a new or null comment overwrites values
        // left from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives the strings exactly as read, including null when the comment is
            // null.
            BindingHelper.loadImage(this.avatar, hotCommentGetPhoto);
            BindingHelper.loadImage(this.bookPic1, hotCommentGetCommendPic);
            BindingHelper.loadImage(this.bookPic2, hotCommentGetCommendPic);
            BindingHelper.loadImage(this.coverPic1, hotCommentGetNovelPhoto);
            BindingHelper.loadImage(this.coverPic2, hotCommentGetNovelPhoto);
            ImageViewBindingAdapter.setImageDrawable(this.ivChapterGiveALike, hotCommentIsPickGiveALikeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivGiveALike, hotCommentIsPickGiveALikeDrawable);
            // Shown only for a reply flag of exactly 1; 0, 2 or any other value hides it.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.newHot, hotCommentGetAuthonIsReplyEqualsOne);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.novel, hotCommentCommentTypeEqualsNovel);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.paragraphLayout, hotCommentCommentTypeEqualsNovelParagraph);
            TextViewBindingAdapter.setText(this.replyTime, hotCommentGetReplyTime);
            TextViewBindingAdapter.setText(this.storyBy, hotCommentGetPenName);
            TextViewBindingAdapter.setText(this.storyContent, hotCommentReplyContent);
            TextViewBindingAdapter.setText(this.textContent, hotCommentGetCommendContent);
            // setSexIcon receives the raw getSex() value, which is 0 when the comment is null.
            BindingHelper.setSexIcon(this.textTitle, hotCommentGetSex);
            TextViewBindingAdapter.setText(this.textTitle, hotCommentGetCommendNickName);
            TextViewBindingAdapter.setText(this.tvCommentTime, hotCommentGetCommendTime);
            // Hidden only when paragraphContent is null; an empty string still counts as present
            // and leaves the view visible.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.tvContentChapter, hotCommentParagraphContentNotNull);
            BindingHelper.setTrimChapter(this.tvContentChapter, hotCommentParagraphContent);
            // Shown only for a count above 0. A count of 0 or below is hidden, but its text is
            // still set, e.g. "0".
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.tvPraise, hotCommentGetPickNumPositive);
            TextViewBindingAdapter.setText(this.tvPraise, stringValueOfHotCommentGetPickNum);
            this.tvPraise.setTextColor(hotCommentIsPickTextColor);
            TextViewBindingAdapter.setText(this.tvTitleBook, hotCommentGetNovelName);
            TextViewBindingAdapter.setText(this.tvTitleChapter, hotCommentGetCommendContent);
            // The second group of views repeats the first: tvTitleDescribe gets the same sex icon
            // and nickname as textTitle.
            BindingHelper.setSexIcon(this.tvTitleDescribe, hotCommentGetSex);
            TextViewBindingAdapter.setText(this.tvTitleDescribe, hotCommentGetCommendNickName);
            TextViewBindingAdapter.setText(this.tvUserName, hotCommentGetCommendTime);
            // userComment mirrors tvPraise: same visibility rule, same count text, same isPick
            // color.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.userComment, hotCommentGetPickNumPositive);
            TextViewBindingAdapter.setText(this.userComment, stringValueOfHotCommentGetPickNum);
            this.userComment.setTextColor(hotCommentIsPickTextColor);
            TextViewBindingAdapter.setText(this.userName, hotCommentGetNovelName);
        }
    }

    // bit 0: hotComment changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
