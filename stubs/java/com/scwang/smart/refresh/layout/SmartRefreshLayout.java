// Stand-in for SmartRefreshLayout 2.x (scwang90). The registry's AARs (io.github.scwang90 2.x) are built on
// the old support library (android.support.v4.view.NestedScrollingParent ...), which an androidx app cannot
// load, so this one wraps its content in an androidx SwipeRefreshLayout: pull down refreshes, scrolling the
// content (or, as the library finds it, the first scrolling view inside it) to its end loads more; the header
// and footer views show while refreshing and loading.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshInitializer sInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected SwipeRefreshLayout mSwipe;
    protected LinearLayout mBox;
    protected View mContent;
    /** The view that scrolls: mContent or the first list, scroll view or web view inside it. */
    protected View mScroll;
    protected RefreshHeader mHeader;
    protected RefreshFooter mFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected RefreshState mState = RefreshState.None;
    protected boolean mEnableLoadMore, mLoadMoreSet, mNoMoreData, mEnableLoadMoreWhenContentNotFull = true;

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) { sInitializer = initializer; }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) { sHeaderCreator = creator; }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) { sFooterCreator = creator; }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout draws its own spinning circle while refreshing, beside the header;
        // the library shows only the header, pulled out with the content.
        mSwipe = new SwipeRefreshLayout(context);
        mSwipe.setOnRefreshListener(() -> setState(RefreshState.Refreshing));
        mSwipe.setOnChildScrollUpCallback((parent, child) -> mScroll != null && mScroll.canScrollVertically(-1));
        mBox = new LinearLayout(context);
        mBox.setOrientation(LinearLayout.VERTICAL);
        mSwipe.addView(mBox, -1, -1);
        if (sInitializer != null) sInitializer.initialize(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML children are taken out first: setContent adds the layout's own wrapper as a child.
        View[] children = new View[getChildCount()];
        for (int i = 0; i < children.length; i++) children[i] = getChildAt(i);
        removeAllViews();
        for (View v : children) {
            // Each further plain child replaces the content, so only the last stays; the library
            // throws when there are more than three children.
            if (v instanceof RefreshHeader) mHeader = (RefreshHeader) v;
            else if (v instanceof RefreshFooter) mFooter = (RefreshFooter) v;
            else setContent(v);
        }
        if (mContent == null) setContent(new View(getContext()));
    }

    /** Puts view in as the scrolling content (done from the XML child on inflation). */
    public void setContent(View view) {
        if (mContent != null) mBox.removeView(mContent);
        mContent = view;
        if (mSwipe.getParent() == null) super.addView(mSwipe, -1, generateDefaultLayoutParams());
        mBox.addView(view, mHeader == null ? 0 : 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mScroll = scrolling(view);
        if (mScroll == null) mScroll = view;
        mScroll.setOnScrollChangeListener((v, x, y, ox, oy) -> checkLoadMore());
        if (mHeader == null && sHeaderCreator != null) setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        else if (mHeader != null) setRefreshHeader(mHeader);
        if (mFooter == null && sFooterCreator != null) setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        else if (mFooter != null) setRefreshFooter(mFooter);
    }

    private static View scrolling(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View s = scrolling(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    private void place(RefreshComponent old, RefreshComponent now, int index) {
        if (old != null) mBox.removeView(old.getView());
        if (now == null) return;
        View v = now.getView();
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        v.setVisibility(GONE);
        // The component's onInitialized is never called; the library calls it with its kernel and
        // sizes when adding a header or footer.
        mBox.addView(v, Math.min(index, mBox.getChildCount()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        // Only None, Refreshing, RefreshFinish, Loading and LoadFinish ever reach the components;
        // the library also passes the pull and release states and calls onMoving and onReleased
        // while the user drags.
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
        if (state == RefreshState.Refreshing) {
            mSwipe.setRefreshing(true);
            if (mHeader != null) {
                mHeader.getView().setVisibility(VISIBLE);
                mHeader.onStartAnimator(this, mHeader.getView().getHeight(), 0);
            }
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        } else if (state == RefreshState.Loading) {
            if (mFooter != null) {
                mFooter.getView().setVisibility(VISIBLE);
                mFooter.onStartAnimator(this, mFooter.getView().getHeight(), 0);
            }
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        }
    }

    private void checkLoadMore() {
        if (mEnableLoadMore && !mNoMoreData && mState == RefreshState.None && mScroll != null && !mScroll.canScrollVertically(1)
                && (mEnableLoadMoreWhenContentNotFull || mScroll.canScrollVertically(-1))) {
            setState(RefreshState.Loading);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) { mSwipe.setEnabled(enabled); return this; }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) { mEnableLoadMore = enabled; mLoadMoreSet = true; return this; }

    /**
     * Ignored, like the bounce, over-scroll drag and footer-follow options below; with the
     * library, turning this off means the user must pull up to load.
     */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) { return this; }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) { return this; }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) { return this; }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) { mEnableLoadMoreWhenContentNotFull = enabled; return this; }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) { return this; }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        place(mHeader, header, 0);
        mHeader = header;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        place(mFooter, footer, Integer.MAX_VALUE);
        mFooter = footer;
        if (footer != null && mNoMoreData) setNoMoreData(true);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) { mRefreshListener = listener; return this; }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mLoadMoreSet) mEnableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() { return finishRefresh(true); }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mSwipe.setRefreshing(false);
        if (mState != RefreshState.Refreshing) return this;
        setState(RefreshState.RefreshFinish);
        if (mHeader != null) {
            // The delay onFinish returns is ignored and the header hides at once; the library
            // waits that long before closing.
            mHeader.onFinish(this, success);
            mHeader.getView().setVisibility(GONE);
        }
        setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() { return finishLoadMore(true); }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) return this;
        setState(RefreshState.LoadFinish);
        if (mFooter != null) {
            mFooter.onFinish(this, success);
            if (!mNoMoreData) mFooter.getView().setVisibility(GONE);
        }
        setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        if (mState == RefreshState.Loading && noMoreData) return finishLoadMoreWithNoMoreData();  // as the library does
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
            mFooter.getView().setVisibility(noMoreData || mState == RefreshState.Loading ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() { return setNoMoreData(false); }

    @Override
    public boolean autoRefresh() {
        // The library animates the header open first and calls onRefresh afterwards; here
        // onRefresh runs before this returns.
        if (mState != RefreshState.None || !mSwipe.isEnabled()) return false;
        setState(RefreshState.Refreshing);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) return false;
        setState(RefreshState.Loading);
        return true;
    }

    @Override
    public RefreshState getState() { return mState; }

    @Override
    public ViewGroup getLayout() { return this; }

    public boolean isRefreshing() { return mState == RefreshState.Refreshing; }

    public boolean isLoading() { return mState == RefreshState.Loading; }
}
