/*
 * Maps the views of an inflated layout into the fields of FragmentMeBinding and tracks whether a
 * rebind is pending. mapBindings fills a 34-slot array from the static id table. The second
 * constructor casts those slots into the superclass constructor, keeps the two root-level views in
 * its own fields and calls invalidateAll. That sets a dirty bit and requests a rebind, and
 * executeBindings then only clears the flags, because no expression reads the bound text.
 * setVariable accepts a single variable id and passes it to setDisplayText.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array. For example,
        // R.id.civ_userphoto maps to 8, and bindings[8] becomes the CircleImageView passed first
        // to the superclass. Slots 0 and 1 are not listed here; the constructor reads them as the
        // root ConstraintLayout and a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // top_title_view is an included layout. With sIncludes null, its slot holds the plain root
        // view, and the constructor wraps that view in its own binding.
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.ll_ad_view, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.ll_notice, 6);
        sViewsWithIds.put(R.id.vt_notice_text, 7);
        sViewsWithIds.put(R.id.civ_userphoto, 8);
        sViewsWithIds.put(R.id.ll_my_login, 9);
        sViewsWithIds.put(R.id.tv_choose_login, 10);
        sViewsWithIds.put(R.id.tv_login_now, 11);
        sViewsWithIds.put(R.id.ll_my_username, 12);
        sViewsWithIds.put(R.id.ll_to_userinfo, 13);
        sViewsWithIds.put(R.id.tv_usernickname, 14);
        sViewsWithIds.put(R.id.tv_invitation_code, 15);
        sViewsWithIds.put(R.id.iv_me_vip, 16);
        sViewsWithIds.put(R.id.rl_read, 17);
        sViewsWithIds.put(R.id.iv_vip, 18);
        sViewsWithIds.put(R.id.iv_card, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_use_time, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.iv_more, 23);
        sViewsWithIds.put(R.id.ll_user_integral, 24);
        sViewsWithIds.put(R.id.tiv_my_balance, 25);
        sViewsWithIds.put(R.id.tv_income_today, 26);
        sViewsWithIds.put(R.id.tv_cumulative_income, 27);
        sViewsWithIds.put(R.id.ll_mrec_ad_view, 28);
        sViewsWithIds.put(R.id.ll_menu, 29);
        sViewsWithIds.put(R.id.rcv_home, 30);
        sViewsWithIds.put(R.id.iv_gold_box, 31);
        sViewsWithIds.put(R.id.ll_icon_view, 32);
        sViewsWithIds.put(R.id.iv_close_icon, 33);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 must stay above the largest slot in the table, which is 33. Adding a view
        // means adding a table entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Arguments follow
        // the superclass parameter order, not slot order: slot 8 comes first, then slot 4 as the
        // FrameLayout. Slot 2 is passed as a bound UicompTitleBarWhiteBgHomeBinding when present
        // and as null otherwise.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.robinhood.ticker.TickerView) bindings[25]
            , bindings[2] != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (com.paradoxie.autoscrolltextview.VerticalTextview) bindings[7]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the initial -1 with the single bit
        // 0x2. hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this instance's lock, so a flag set here
        // and one cleared in executeBindings are seen consistently across threads.
        synchronized(this) {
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
        // Only id 1 is handled; any other id returns false and changes nothing. A non-String value
        // for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in the superclass field without setting a dirty bit or requesting a rebind.
     */
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.bindingText = DisplayText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only clear the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks everything dirty until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
