/*
 * Provides the typed handle for the activity_vip_sub_layout view tree. It has one final field for
 * each located view, two nested bindings for included layouts, and a title variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * called with this layout id. When the caller gives no component, the overloads fill in
 * DataBindingUtil's default one. The class is abstract, so the concrete object comes from the Impl
 * subclass, whose constructor hands the located views to the constructor here in a fixed
 * positional order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.novel.jalvilia.R;

public abstract class ActivityVipSubLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flContent;
    @NonNull
    public final ImageView ivArrowLeft;
    @NonNull
    public final ImageView ivArrowRight;
    /**
     * Holds the title variable. The Impl's setVariable stores into it for variable id 1, and the
     * Impl's setTitle writes it directly.
     */
    public String mTitle;
    @NonNull
    public final LinearLayout llMyPoint;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final PageRefreshLayout prlRoot;
    @NonNull
    public final RecyclerView recyclerChat;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlChat;
    @NonNull
    public final RelativeLayout rlCustomerService;
    @NonNull
    public final RelativeLayout rlTopTitle;
    @NonNull
    public final RelativeLayout rlVipTopDesc;
    /**
     * A binding for an included layout, not a plain view. The Impl builds it by binding the view
     * in slot 2, and passes null when that slot is empty.
     */
    @NonNull
    public final UicompTitleBarWhiteBgHomeBinding topTitleView;
    @NonNull
    public final TextView tvChatTip;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final TextView tvMyPoint;
    @NonNull
    public final TextView tvSubDesc;
    @NonNull
    public final TextView tvSubDesc1;
    @NonNull
    public final TextView tvSubDesc2;
    @NonNull
    public final TextView tvSubDesc3;
    @NonNull
    public final TextView tvSubDesc4;
    @NonNull
    public final TextView tvVipRightsDesc;
    @NonNull
    public final View viewLine;
    /**
     * Also an included-layout binding, built from slot 3 of the Impl's bindings array, or null if
     * that slot is empty.
     */
    @NonNull
    public final ItemVipMemberBenefitsSubLayoutBinding vipMemberBenefits;
    /**
     * Parameters do not follow the field declaration order: rlVipTopDesc is followed by llRoot and
     * then topTitleView. The Impl passes views by position, so reordering these parameters
     * silently assigns views to the wrong fields or fails a cast. _localFieldCount is the number
     * of observable fields the binding tracks, and the Impl passes 0.
     */
    public ActivityVipSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flContent,
            ImageView ivArrowLeft, ImageView ivArrowRight, LinearLayout llMyPoint, PageRefreshLayout prlRoot,
            RecyclerView recyclerChat, RecyclerView recyclerView, RelativeLayout rlChat,
            RelativeLayout rlCustomerService, RelativeLayout rlTopTitle, RelativeLayout rlVipTopDesc,
            LinearLayout llRoot, UicompTitleBarWhiteBgHomeBinding topTitleView, TextView tvChatTip,
            TextView tvCustomerService, TextView tvMyPoint, TextView tvSubDesc, TextView tvSubDesc1,
            TextView tvSubDesc2, TextView tvSubDesc3, TextView tvSubDesc4, TextView tvVipRightsDesc, View viewLine,
            ItemVipMemberBenefitsSubLayoutBinding vipMemberBenefits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.llMyPoint = llMyPoint;
        this.prlRoot = prlRoot;
        this.recyclerChat = recyclerChat;
        this.recyclerView = recyclerView;
        this.rlChat = rlChat;
        this.rlCustomerService = rlCustomerService;
        this.rlTopTitle = rlTopTitle;
        this.rlVipTopDesc = rlVipTopDesc;
        this.llRoot = llRoot;
        this.topTitleView = topTitleView;
        this.tvChatTip = tvChatTip;
        this.tvCustomerService = tvCustomerService;
        this.tvMyPoint = tvMyPoint;
        this.tvSubDesc = tvSubDesc;
        this.tvSubDesc1 = tvSubDesc1;
        this.tvSubDesc2 = tvSubDesc2;
        this.tvSubDesc3 = tvSubDesc3;
        this.tvSubDesc4 = tvSubDesc4;
        this.tvVipRightsDesc = tvVipRightsDesc;
        this.viewLine = viewLine;
        this.vipMemberBenefits = vipMemberBenefits;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component. When
     * attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the new root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVipSubLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVipSubLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_sub_layout, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static ActivityVipSubLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate ends here or in the two-argument overload. Both pass
     * R.layout.activity_vip_sub_layout so the library knows which layout's binding to create, and
     * the result is cast to this type.
     */
    public static ActivityVipSubLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVipSubLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_sub_layout, root, attachToRoot, component);
    }
    public static ActivityVipSubLayoutBinding bind(View view, Object component) {
        return (ActivityVipSubLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_vip_sub_layout);
    }
}
