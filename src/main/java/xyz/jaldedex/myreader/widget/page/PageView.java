/*
 * A custom view that owns one PageLoader, passes its size changes and canvas to it, and turns a
 * released tap into a page turn or a menu call. The TouchListener hears of a turn only after the
 * loader reports that it moved, and canNextPage and canPrex can block either direction.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.TxtChar;
import com.jalvilia.util.oldSetting.Setting;

/**
 * Draws the page loader's current page; a tap on the left third turns back, on the right third
 * turns forward, and in the middle opens the menu.
 */
public class PageView extends View {

    public interface TouchListener {
        boolean onTouch();

        void center();

        void prePage();

        void nextPage(boolean auto);

        void cancel();

        void onLongPress(boolean hasSelectStr);

        void onTouchClearCursor();

        void onIconClick(int pos);
    }

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private boolean canNextPage = true;
    public boolean canPrex = true;
    private boolean isShowingMenu;
    private boolean isVipChapter;
    private TxtChar firstSelectTxtChar;
    private TxtChar lastSelectTxtChar;

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The loader is created once; later calls return the first one, and their arguments have no
     * effect. It must exist before the first layout so that onSizeChanged can hand it the size;
     * otherwise it keeps width 0 and stays loading.
     */
    public PageLoader getPageLoader(NovelBean book, Setting setting) {
        if (mPageLoader == null) {
            mPageLoader = new PageLoader(this, book);
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public void setCanNextPage(boolean canNextPage) {
        this.canNextPage = canNextPage;
    }

    public boolean isRunning() {
        return false;
    }

    public TxtChar getFirstSelectTxtChar() {
        return firstSelectTxtChar;
    }

    public TxtChar getLastSelectTxtChar() {
        return lastSelectTxtChar;
    }

    public int getIndexesBySelectStr() {
        return -1;
    }

    public void clearSelect() {
        firstSelectTxtChar = null;
        lastSelectTxtChar = null;
        invalidate();
    }

    public void dayAndNightUI() {
        invalidate();
    }

    public void setShowingMenu(boolean showingMenu) {
        isShowingMenu = showingMenu;
        invalidate();
    }

    public void setVipChapter(boolean vipChapter) {
        isVipChapter = vipChapter;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // prepareDisplay is reached only from here, so this is how the loader learns its width and
        // height and repaginates.
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageLoader != null) {
            mPageLoader.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a press tells Android to send no further events of that gesture, so
        // a listener that refuses the press also blocks the turn on release. With no listener, the
        // press is taken.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return mTouchListener == null || mTouchListener.onTouch();
        }
        // Moves and cancels are consumed without action; only the release decides what happens.
        if (event.getAction() != MotionEvent.ACTION_UP || mTouchListener == null || mPageLoader == null) {
            return true;
        }
        float x = event.getX();
        // The width is split into thirds: on a 1080 px view, x below 360 goes back, x above 720
        // goes forward, and the middle opens the menu.
        if (x < getWidth() / 3f) {
            if (canPrex && mPageLoader.prev()) {
                mTouchListener.prePage();
            }
        } else if (x > getWidth() * 2 / 3f) {
            if (canNextPage && mPageLoader.next()) {
                mTouchListener.nextPage(true);
            }
        } else {
            mTouchListener.center();
        }
        return true;
    }
}
