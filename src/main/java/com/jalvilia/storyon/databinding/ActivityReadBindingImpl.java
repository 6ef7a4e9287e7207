/*
 * Concrete binding for activity_read. At construction it maps the layout's views into a 43-slot
 * array, hands each slot to the parent constructor in a fixed order, wraps two slots as nested
 * bindings and marks itself dirty. The layout declares no variables. executeBindings clears the
 * dirty flags and writes nothing to any view, so pending-binding state is the only thing that
 * changes after construction.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;

public class ActivityReadBindingImpl extends ActivityReadBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed for slots 3 to 42. Slots 0 to 2 hold the three views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reader_menu_top_layout, 3);
        sViewsWithIds.put(R.id.ll_bottom_menu, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.cursor_left, 6);
        sViewsWithIds.put(R.id.cursor_right, 7);
        sViewsWithIds.put(R.id.ll_read_pv_content, 8);
        sViewsWithIds.put(R.id.rl_container, 9);
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_bottom, 11);
        sViewsWithIds.put(R.id.bgd_view, 12);
        sViewsWithIds.put(R.id.bookViewPager, 13);
        sViewsWithIds.put(R.id.bookViewPagerHorizontal, 14);
        sViewsWithIds.put(R.id.ll_ad_view, 15);
        sViewsWithIds.put(R.id.rl_read_reward, 16);
        sViewsWithIds.put(R.id.layout_right, 17);
        sViewsWithIds.put(R.id.progress_bar_task, 18);
        sViewsWithIds.put(R.id.tv_point_total, 19);
        sViewsWithIds.put(R.id.iv_coins2, 20);
        sViewsWithIds.put(R.id.circularProgressBar, 21);
        sViewsWithIds.put(R.id.tv_animation_point, 22);
        sViewsWithIds.put(R.id.iv_box, 23);
        sViewsWithIds.put(R.id.ll_indic_tips, 24);
        sViewsWithIds.put(R.id.iv_indic, 25);
        sViewsWithIds.put(R.id.tv_read_minute_tips, 26);
        sViewsWithIds.put(R.id.fr_guide, 27);
        sViewsWithIds.put(R.id.rl_guide, 28);
        sViewsWithIds.put(R.id.rl_guide2, 29);
        sViewsWithIds.put(R.id.bottomVwNavigationBar, 30);
        sViewsWithIds.put(R.id.read_FontSettingMenu, 31);
        sViewsWithIds.put(R.id.view_support_creation, 32);
        sViewsWithIds.put(R.id.shadowView, 33);
        sViewsWithIds.put(R.id.fl_content, 34);
        sViewsWithIds.put(R.id.ll_leftmenu, 35);
        sViewsWithIds.put(R.id.tvmenu, 36);
        sViewsWithIds.put(R.id.ivmenupx, 37);
        sViewsWithIds.put(R.id.rl_read, 38);
        sViewsWithIds.put(R.id.iv_img, 39);
        // This id comes from a different package's R class, unlike the rest, and fills slot 40,
        // which becomes vEasyAd.
        sViewsWithIds.put(com.belsavan.easyad.R.id.view, 40);
        sViewsWithIds.put(R.id.tv_book_name, 41);
        sViewsWithIds.put(R.id.rc_menu, 42);
    }

    public ActivityReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 slots in total: the 40 listed ids at slots 3 to 42 plus slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in its slot, or a ClassCastException is
        // thrown. Slots 4 and 3 are wrapped as the bottom menu and top bar bindings, or passed as
        // null when empty.
        super(bindingComponent, root, 0
            , (com.jalvilia.page.read.BackGroundView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.jalvilia.page.read.view.HorizonViewPager) bindings[14]
            , (android.view.View) bindings[30]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.jalvilia.widget.RoundImageView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[4] != null ? com.jalvilia.storyon.databinding.ReaderMenuBottomLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jalvilia.page.read.FontSettingMenu) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[3] != null ? com.jalvilia.storyon.databinding.ReaderTopBarLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[40]
            , (com.jalvilia.widget.AdSupportCreationView) bindings[32]
            );
        // Slots 0 to 2 are the three views not listed in sViewsWithIds; their tags are set to null
        // once mapping is done.
        this.llMainContent.setTag(null);
        this.drawerLayout.setTag(null);
        this.llRootContainer.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding stale, because no variables add bits of
                // their own.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
            // after it runs.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs before the constructor body, so the all-ones value is replaced by
     * 0x1 when invalidateAll runs at the end of construction, and then by 0 after executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
