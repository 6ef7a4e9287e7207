/*
 * Binds the paragraph-comment item layout to typed fields, one per child view. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind looks up thirteen required
 * children by id in a fixed order and throws on the first one that is absent, so the constructor
 * only ever receives non-null views. Callers then reach the children through the public fields and
 * the root through getRoot.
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
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.FloorView;

public final class ItemParagraphCommentLayoutBinding implements ViewBinding {
    @NonNull
    public final CircleImageView rootService;

    @NonNull
    public final FloorView rootProduct;

    @NonNull
    public final ImageView asset;

    @NonNull
    public final ImageView rootAssetType;

    @NonNull
    public final LinearLayout searchProduct;

    @NonNull
    public final LinearLayout rootStore;

    @NonNull
    public final RelativeLayout rootServiceProduct;

    /**
     * Root RelativeLayout returned by getRoot; bind passes this same object to rootProductType as
     * well.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView buildingNameTx;

    @NonNull
    public final TextView serviceOwnerInformation1;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView ownershipName;

    @NonNull
    public final TextView serviceTimes;

    @NonNull
    public final View cityBg;

    /**
     * Holds the very same RelativeLayout as rootView, because bind passes rootView2 for both
     * constructor parameters.
     */
    @NonNull
    public final RelativeLayout rootProductType;

    /**
     * Parameters arrive in the order bind passes them, and each is stored under a field whose name
     * differs from its layout id: for example civCommentPic goes to rootService and tvCommentTime
     * goes to ownershipName. Any reordering of the parameters must be matched both here and at the
     * call in bind.
     */
    public ItemParagraphCommentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment, @NonNull ImageView ivCommentPraise, @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike, @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rootView2, @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname, @NonNull TextView tvCommentPraiseCount, @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount, @NonNull View vCommentBottomLine) {
        this.rootView = rootView;
        this.rootService = civCommentPic;
        this.rootProduct = fvComment;
        this.asset = ivCommentPraise;
        this.rootAssetType = ivCommentReportOrDelete;
        this.searchProduct = llCommentTop;
        this.rootStore = llGiveALike;
        this.rootServiceProduct = rlComment;
        this.rootProductType = rootView2;
        this.buildingNameTx = tvCommentContent;
        this.serviceOwnerInformation1 = tvCommentNickname;
        this.userId = tvCommentPraiseCount;
        this.ownershipName = tvCommentTime;
        this.serviceTimes = tvGoodCount;
        this.cityBg = vCommentBottomLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while still
        // returning the inflated root rather than parent. The root is then added by hand only when
        // asked. When attachToParent is true, parent must be non-null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_paragraph_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParagraphCommentLayoutBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, the error names the first missing view. For
        // example, if fv_comment is absent, i equals R.id.fv_comment when the throw runs.
        int i = R.id.civ_comment_pic;
        CircleImageView civCommentPic = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.civ_comment_pic);
        if (civCommentPic != null) {
            i = R.id.fv_comment;
            FloorView fvComment = (FloorView) ViewBindings.findChildViewById(rootView, R.id.fv_comment);
            if (fvComment != null) {
                i = R.id.iv_comment_praise;
                ImageView ivCommentPraise = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_comment_praise);
                if (ivCommentPraise != null) {
                    i = R.id.iv_comment_report_or_delete;
                    ImageView ivCommentReportOrDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_comment_report_or_delete);
                    if (ivCommentReportOrDelete != null) {
                        i = R.id.ll_comment_top;
                        LinearLayout llCommentTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_comment_top);
                        if (llCommentTop != null) {
                            i = R.id.ll_give_a_like;
                            LinearLayout llGiveALike = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_give_a_like);
                            if (llGiveALike != null) {
                                i = R.id.rl_comment;
                                RelativeLayout rlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_comment);
                                if (rlComment != null) {
                                    // The root itself is cast rather than looked up. A root that
                                    // is not a RelativeLayout throws ClassCastException here,
                                    // before the remaining children are checked.
                                    RelativeLayout rootView2 = (RelativeLayout) rootView;
                                    i = R.id.tv_comment_content;
                                    TextView tvCommentContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_content);
                                    if (tvCommentContent != null) {
                                        i = R.id.tv_comment_nickname;
                                        TextView tvCommentNickname = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_nickname);
                                        if (tvCommentNickname != null) {
                                            i = R.id.tv_comment_praise_count;
                                            TextView tvCommentPraiseCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_praise_count);
                                            if (tvCommentPraiseCount != null) {
                                                // This id comes from com.belsavan.easyad.R rather than
                                                // the app's R; the lookup and the error message both
                                                // use that value.
                                                i = com.belsavan.easyad.R.id.tv_comment_time;
                                                TextView tvCommentTime = (TextView) ViewBindings.findChildViewById(rootView, com.belsavan.easyad.R.id.tv_comment_time);
                                                if (tvCommentTime != null) {
                                                    i = R.id.tv_goodCount;
                                                    TextView tvGoodCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_goodCount);
                                                    if (tvGoodCount != null) {
                                                        i = R.id.v_comment_bottom_line;
                                                        View vCommentBottomLine = ViewBindings.findChildViewById(rootView, R.id.v_comment_bottom_line);
                                                        if (vCommentBottomLine != null) {
                                                            // rootView2 is passed twice, filling both rootView
                                                            // and rootProductType.
                                                            return new ItemParagraphCommentLayoutBinding(rootView2, civCommentPic, fvComment, ivCommentPraise, ivCommentReportOrDelete, llCommentTop, llGiveALike, rlComment, rootView2, tvCommentContent, tvCommentNickname, tvCommentPraiseCount, tvCommentTime, tvGoodCount, vCommentBottomLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name of the missing id, which is
        // appended to the message. The failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
