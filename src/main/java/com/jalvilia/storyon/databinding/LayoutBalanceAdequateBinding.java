/*
 * Binds the views of the layout_balance_adequate layout to nineteen typed fields under a
 * LinearLayout root. inflate loads the layout and optionally adds it to a parent, then passes the
 * root to bind. bind resolves eighteen required children one by one in a fixed order, each by its
 * resource id. If any of them is absent, bind stops at the first missing one and throws an
 * exception naming that id. Otherwise it builds the binding through the constructor, which stores
 * each view in a final field.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.novel.jalvilia.R;

public final class LayoutBalanceAdequateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final CheckBox agreePayCheckBox;

    @NonNull
    public final FrameLayout bottomBg;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout agreeAutoPayLayout;

    @NonNull
    public final LinearLayout balanceAdequateLayout;

    @NonNull
    public final LinearLayout balanceAdequateContentLayout;

    @NonNull
    public final LinearLayout readLayout;

    @NonNull
    public final LinearLayout showTaskDialogLayout;

    @NonNull
    public final LinearLayout subscribeLayout;

    @NonNull
    public final TextView invitationText;

    @NonNull
    public final TextView myBalanceText;

    @NonNull
    public final TextView pointTipText;

    @NonNull
    public final TextView readText;

    @NonNull
    public final TextView requiredPointsText;

    @NonNull
    public final TextView thankText;

    @NonNull
    public final TextView actTimeText;

    @NonNull
    public final TextView noTipText;

    /**
     * Arguments are positional and must follow the field order. Several share a type: two
     * CheckBoxes, six LinearLayouts and eight TextViews. Swapping two of the same type compiles
     * but binds the wrong views, for example agreeCheckBox with agreePayCheckBox.
     */
    public LayoutBalanceAdequateBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox agreeCheckBox, @NonNull CheckBox agreePayCheckBox,
            @NonNull FrameLayout bottomBg, @NonNull ImageView rightIcon,
            @NonNull LinearLayout agreeAutoPayLayout, @NonNull LinearLayout balanceAdequateLayout,
            @NonNull LinearLayout balanceAdequateContentLayout,
            @NonNull LinearLayout readLayout, @NonNull LinearLayout showTaskDialogLayout,
            @NonNull LinearLayout subscribeLayout, @NonNull TextView invitationText,
            @NonNull TextView myBalanceText, @NonNull TextView pointTipText,
            @NonNull TextView readText, @NonNull TextView requiredPointsText,
            @NonNull TextView thankText, @NonNull TextView actTimeText,
            @NonNull TextView noTipText) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.agreePayCheckBox = agreePayCheckBox;
        this.bottomBg = bottomBg;
        this.rightIcon = rightIcon;
        this.agreeAutoPayLayout = agreeAutoPayLayout;
        this.balanceAdequateLayout = balanceAdequateLayout;
        this.balanceAdequateContentLayout = balanceAdequateContentLayout;
        this.readLayout = readLayout;
        this.showTaskDialogLayout = showTaskDialogLayout;
        this.subscribeLayout = subscribeLayout;
        this.invitationText = invitationText;
        this.myBalanceText = myBalanceText;
        this.pointTipText = pointTipText;
        this.readText = readText;
        this.requiredPointsText = requiredPointsText;
        this.thankText = thankText;
        this.actTimeText = actTimeText;
        this.noTipText = noTipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBalanceAdequateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBalanceAdequateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens through
        // addView below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_balance_adequate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBalanceAdequateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this fixed order, and id is reassigned before each one, so a break always
        // leaves the first failing id. For example, if both tv_read and tvnotip are absent, the
        // message names tv_read, because tv_read is checked first.
        missingId: {
            id = R.id.cb_agree;
            // findChildViewById searches below the root, not the root itself, so none of these ids
            // may belong to the root view.
            CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.cb_agree_pay;
            CheckBox agreePayCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreePayCheckBox == null) {
                break missingId;
            }

            id = R.id.fl_bottom_bg;
            FrameLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBg == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.ll_agree_auto_pay;
            LinearLayout agreeAutoPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeAutoPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_balance_adequate;
            LinearLayout balanceAdequateLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceAdequateLayout == null) {
                break missingId;
            }

            id = R.id.ll_balance_adequate_content;
            LinearLayout balanceAdequateContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceAdequateContentLayout == null) {
                break missingId;
            }

            // This id comes from another package's R class rather than this app's R.
            // getResourceName still resolves it from the same Resources when building the error
            // message.
            id = com.belsavan.easyad.R.id.ll_read;
            LinearLayout readLayout = ViewBindings.findChildViewById(rootView, id);
            if (readLayout == null) {
                break missingId;
            }

            id = R.id.ll_show_task_dialog;
            LinearLayout showTaskDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (showTaskDialogLayout == null) {
                break missingId;
            }

            // The id name ll_subscri is used as it stands, and it feeds the subscribeLayout field.
            id = R.id.ll_subscri;
            LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeLayout == null) {
                break missingId;
            }

            id = R.id.tv_invitation;
            TextView invitationText = ViewBindings.findChildViewById(rootView, id);
            if (invitationText == null) {
                break missingId;
            }

            id = R.id.tv_my_balance;
            TextView myBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (myBalanceText == null) {
                break missingId;
            }

            id = R.id.tv_point_tip;
            TextView pointTipText = ViewBindings.findChildViewById(rootView, id);
            if (pointTipText == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView readText = ViewBindings.findChildViewById(rootView, id);
            if (readText == null) {
                break missingId;
            }

            id = R.id.tv_required_points;
            TextView requiredPointsText = ViewBindings.findChildViewById(rootView, id);
            if (requiredPointsText == null) {
                break missingId;
            }

            id = R.id.tv_thank;
            TextView thankText = ViewBindings.findChildViewById(rootView, id);
            if (thankText == null) {
                break missingId;
            }

            // tvacttime and tvnotip below are the last two lookups. They are reached only when all
            // sixteen earlier views were found.
            id = R.id.tvacttime;
            TextView actTimeText = ViewBindings.findChildViewById(rootView, id);
            if (actTimeText == null) {
                break missingId;
            }

            id = R.id.tvnotip;
            TextView noTipText = ViewBindings.findChildViewById(rootView, id);
            if (noTipText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, otherwise it throws
            // ClassCastException. All eighteen children are known to be non-null here, which
            // matches the NonNull fields.
            return new LayoutBalanceAdequateBinding((LinearLayout) rootView, agreeCheckBox,
                    agreePayCheckBox, bottomBg, rightIcon, agreeAutoPayLayout,
                    balanceAdequateLayout, balanceAdequateContentLayout, readLayout,
                    showTaskDialogLayout, subscribeLayout, invitationText, myBalanceText,
                    pointTipText, readText, requiredPointsText, thankText, actTimeText, noTipText);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // for the message, and it would itself throw if the id were unknown to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
