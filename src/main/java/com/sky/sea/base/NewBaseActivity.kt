/*
 * Base activity that builds each screen in onCreate, either placing the subclass's content layout
 * inside a shared layout that holds a navigation bar or setting it directly, depending on
 * isActionBar. After the layout is in place it calls initView. When isEvent returns true it
 * registers with the event bus in onCreate and unregisters in onDestroy. The title, text and icon
 * helpers act only when a navigation bar was found, and otherwise return without effect. Every
 * touch press is checked first, and the soft keyboard is hidden when the press falls outside the
 * focused EditText.
 */
package com.sky.sea.base

import eventbus.EventBusManager
import eventbus.MessageEvent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.novel.jalvilia.R
import com.belsavan.ad.views.LoadingDailog
import com.zhcx.modulecommon.widget.actionbar.NavigationBar
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * @describe app Activity的基类
 */
abstract class NewBaseActivity : AppCompatActivity() {

    /**
     * 导航栏
     */
    var mNavigationBar: NavigationBar? = null


    /**
     * The layout must be set before initView so that subclasses can look up their views there. The
     * navigation bar is only looked up in the action bar branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        //是否有actionbar
        if (isActionBar()) {
            //actionbar布局
            setContentView(R.layout.activity_base)
            //内容布局
            val flContent: ViewGroup = findViewById<ViewGroup>(R.id.fl_content)!!
            // The content is inflated with a null parent, so addView gives it the container's
            // default layout params rather than the root params written in its XML.
            val mContentView = layoutInflater.inflate(getContentLayoutId(), null)
            flContent.addView(mContentView)
            // This is the only place mNavigationBar is assigned, so in the non-action-bar branch
            // every title and icon setter below does nothing.
            initNavigationBar()
        } else {
            setContentView(getContentLayoutId())
        }
        //初始化view
        initView(savedInstanceState)
        setStatusBar(getNaviteColor())
        //是否注册event
        if (isEvent()) {
            // isEvent is called again in onDestroy, so it must return the same value both times
            // for registration and unregistration to pair up.
            EventBusManager.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //是否注册event
        if (isEvent()) {
            EventBusManager.getDefault().unregister(this)
        }
    }

    /**
     * Subclasses supply the content layout resource and the status bar colour, and set up their
     * views in initView.
     */
    abstract fun getContentLayoutId(): Int//布局
    abstract fun initView(savedInstanceState: Bundle?)//初始化view
    abstract fun getNaviteColor(): Int//状态栏颜色
 

    open fun isActionBar() :Boolean{//是否有actionbar
        return false
    }

    open fun isEvent() :Boolean{    //是否注册event
        return false
    }

    open fun isLevel() :Boolean{
        return false
    }

    open fun isRefreshColor(): Boolean {
        return false
    }

    /**
     * Resolves the string resource id before passing it to the bar; returns early when the bar is
     * absent.
     */
    open fun setTitleText(title: Int) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.let {
            mNavigationBar?.setCenterText(getString(title))
        }
    }

    open fun setTitleText(title: String?) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.let {
            mNavigationBar?.setCenterText(title)
        }
    }


    open fun setRightText(text: CharSequence?, l: View.OnClickListener?) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.let {
            it?.setRightText(text, l)
        }

    }

    open fun setLeftIcon(res: Int, l: View.OnClickListener?) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.let {
            it?.setLeftIcon(res, l)
        }
    }

    open fun setRightIcon(res: Int, l: View.OnClickListener?) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.let {
            it?.setRightIcon(res, l)
        }

    }


    private fun setStatusBar(type: Int) {
    }

    /**
     * 初始化操作
     */
    private fun initNavigationBar() {
        mNavigationBar = findViewById<NavigationBar>(R.id.navigationBar)
    }

    /**
     * Empty default handler that subclasses override. It is delivered on the main thread and only
     * while the activity is registered, that is, when isEvent returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(event: MessageEvent<Any>?) {

    }

    open fun showLoding(msg: String?) {
        LoadingDailog.show(this, msg)
    }

    open fun hideLoding() {
        LoadingDailog.dismiss()
    }

    fun showShortMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }



    /**
     * Only ACTION_DOWN is inspected. The event is always passed on to super, so the keyboard check
     * never consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        // Worked example: an EditText at window position left 100, top 200, width 300, height 50
        // gives right 400 and bottom 250; a press at rawX 50 lies to its left, so this returns
        // true and the keyboard is hidden.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return ev.rawX < left || ev.rawX > right || ev.y < top || ev.rawY > bottom
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
            val im: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            im?.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
