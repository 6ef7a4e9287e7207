/*
 * Binds the views of the dialog_invite_ask_card layout into one holder whose fields are final and
 * never change after construction. One of those fields is a nested ItemAskCardWordBinding for a
 * sub-layout. inflate builds the view tree and passes it to bind, which walks twenty-two required
 * IDs in a fixed order. The first ID not found below the root stops the walk and produces an
 * exception naming that ID. On success, the LinearLayout root and every found view go to the
 * constructor in the same order as the fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;
import com.jalvilia.widget.MaxHeightScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogInviteAskCardBinding implements ViewBinding {
    /**
     * This is the view given to bind, not one found by ID. The layout's top element must be a
     * LinearLayout for the cast in bind to succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsMoreGet;

    @NonNull
    public final ImageView ivCloseDialog;

    /**
     * Holds a binding object rather than a view. It is built from the view found under
     * layout_one_word, and the views inside that sub-layout are reached through it.
     */
    @NonNull
    public final ItemAskCardWordBinding layoutOneWord;

    @NonNull
    public final LinearLayout llAskCard;

    @NonNull
    public final LinearLayout llCopyValue;

    @NonNull
    public final LinearLayout llLuckyDraw;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final MaxHeightScrollView mhsvTemp;

    /**
     * Only the RecyclerView itself is bound here. This class never sets an adapter or layout
     * manager on it or on rvShareType.
     */
    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final RecyclerView rvShareType;

    @NonNull
    public final TextView tvCopyValue;

    @NonNull
    public final TextView tvGetCards;

    @NonNull
    public final TextView tvMoreMethod;

    @NonNull
    public final TextView tvShareContent;

    @NonNull
    public final TextView tvShareExplain;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * vTemp1, vTemp2 and vTemp3 are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View vTemp1;

    @NonNull
    public final View vTemp2;

    @NonNull
    public final View vTemp3;

    /**
     * Assigns each argument to the field of the same name with no checks. The parameters are
     * positional and many share a type, so a swapped argument in the call at the end of bind would
     * compile and silently wire the wrong views.
     */
    public DialogInviteAskCardBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hsMoreGet, @NonNull ImageView ivCloseDialog,
            @NonNull ItemAskCardWordBinding layoutOneWord, @NonNull LinearLayout llAskCard,
            @NonNull LinearLayout llCopyValue, @NonNull LinearLayout llLuckyDraw,
            @NonNull LinearLayout llRead, @NonNull LinearLayout llSign,
            @NonNull MagicIndicator magicIndicator, @NonNull MaxHeightScrollView mhsvTemp,
            @NonNull RecyclerView rvCard, @NonNull RecyclerView rvShareType,
            @NonNull TextView tvCopyValue, @NonNull TextView tvGetCards,
            @NonNull TextView tvMoreMethod, @NonNull TextView tvShareContent,
            @NonNull TextView tvShareExplain, @NonNull TextView tvTips, @NonNull TextView tvTitle,
            @NonNull View vTemp1, @NonNull View vTemp2, @NonNull View vTemp3) {
        this.rootView = rootView;
        this.hsMoreGet = hsMoreGet;
        this.ivCloseDialog = ivCloseDialog;
        this.layoutOneWord = layoutOneWord;
        this.llAskCard = llAskCard;
        this.llCopyValue = llCopyValue;
        this.llLuckyDraw = llLuckyDraw;
        this.llRead = llRead;
        this.llSign = llSign;
        this.magicIndicator = magicIndicator;
        this.mhsvTemp = mhsvTemp;
        this.rvCard = rvCard;
        this.rvShareType = rvShareType;
        this.tvCopyValue = tvCopyValue;
        this.tvGetCards = tvGetCards;
        this.tvMoreMethod = tvMoreMethod;
        this.tvShareContent = tvShareContent;
        this.tvShareExplain = tvShareExplain;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vTemp1 = vTemp1;
        this.vTemp2 = vTemp2;
        this.vTemp3 = vTemp3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is also what inflate attached to
        // the parent when asked to.
        return rootView;
    }

    @NonNull
    public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching separately keeps
        // the returned value the new root rather than the parent, so bind always gets the tree it
        // expects.
        View root = inflater.inflate(R.layout.dialog_invite_ask_card, parent, false);
        // attachToParent set to true with a null parent fails with a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteAskCardBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its ID into id before the lookup, so when a break jumps past the
        // return, id names the view that was not found. If tv_tips is absent, the seventeen
        // lookups before it succeed, id holds R.id.tv_tips, and the exception reports that name.
        missingId: {
            id = R.id.hs_more_get;
            // findChildViewById looks only below rootView, never at rootView itself. A found view
            // of another type fails the implicit cast with a ClassCastException instead of
            // reaching the break.
            HorizontalScrollView hsMoreGet = ViewBindings.findChildViewById(rootView, id);
            if (hsMoreGet == null) {
                break missingId;
            }

            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.layout_one_word;
            // Typed as plain View because its only use is to seed the nested binding on the next
            // step.
            View layoutOneWord = ViewBindings.findChildViewById(rootView, id);
            if (layoutOneWord == null) {
                break missingId;
            }
            // The nested binding is built here, before ll_ask_card and the later IDs are checked,
            // so any exception from ItemAskCardWordBinding.bind surfaces ahead of those lookups.
            ItemAskCardWordBinding binding_layoutOneWord = ItemAskCardWordBinding.bind(layoutOneWord);

            id = R.id.ll_ask_card;
            LinearLayout llAskCard = ViewBindings.findChildViewById(rootView, id);
            if (llAskCard == null) {
                break missingId;
            }

            id = R.id.ll_copy_value;
            LinearLayout llCopyValue = ViewBindings.findChildViewById(rootView, id);
            if (llCopyValue == null) {
                break missingId;
            }

            id = R.id.ll_lucky_draw;
            LinearLayout llLuckyDraw = ViewBindings.findChildViewById(rootView, id);
            if (llLuckyDraw == null) {
                break missingId;
            }

            // This ID constant comes from com.belsavan.easyad.R, not the app's R. The view in this
            // layout must carry that same ID for the lookup to succeed.
            id = com.belsavan.easyad.R.id.ll_read;
            LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.ll_sign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.mhsv_temp;
            MaxHeightScrollView mhsvTemp = ViewBindings.findChildViewById(rootView, id);
            if (mhsvTemp == null) {
                break missingId;
            }

            id = R.id.rv_card;
            RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.rv_share_type;
            RecyclerView rvShareType = ViewBindings.findChildViewById(rootView, id);
            if (rvShareType == null) {
                break missingId;
            }

            id = R.id.tv_copy_value;
            TextView tvCopyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyValue == null) {
                break missingId;
            }

            id = R.id.tv_get_cards;
            TextView tvGetCards = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCards == null) {
                break missingId;
            }

            id = R.id.tv_more_method;
            TextView tvMoreMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreMethod == null) {
                break missingId;
            }

            id = R.id.tv_share_content;
            TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShareContent == null) {
                break missingId;
            }

            id = R.id.tv_share_explain;
            TextView tvShareExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvShareExplain == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_temp_1;
            View vTemp1 = ViewBindings.findChildViewById(rootView, id);
            if (vTemp1 == null) {
                break missingId;
            }

            id = R.id.v_temp_2;
            View vTemp2 = ViewBindings.findChildViewById(rootView, id);
            if (vTemp2 == null) {
                break missingId;
            }

            id = R.id.v_temp_3;
            View vTemp3 = ViewBindings.findChildViewById(rootView, id);
            if (vTemp3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all twenty-two lookups pass. A root of
            // any other type throws a ClassCastException here rather than the ID exception.
            return new DialogInviteAskCardBinding((LinearLayout) rootView, hsMoreGet, ivCloseDialog,
                    binding_layoutOneWord, llAskCard, llCopyValue, llLuckyDraw, llRead, llSign,
                    magicIndicator, mhsvTemp, rvCard, rvShareType, tvCopyValue, tvGetCards,
                    tvMoreMethod, tvShareContent, tvShareExplain, tvTips, tvTitle, vTemp1, vTemp2,
                    vTemp3);
        }
        // Reached only by a break. getResourceName converts the numeric ID into its full
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
