/*
 * Sets up each screen: wraps the base context with the app locale, inflates the data-binding
 * layout, pads the root view by system bar insets, then runs initView and, on a fresh start,
 * initData. It drives a loading dialog from a bus event, finishes on a close-all event and
 * forwards lifecycle hooks to a listener.
 */
package com.example.mvvm.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.example.mvvm.R
import com.example.mvvm.bus.Bus
import com.example.mvvm.ui.IUiView
import com.example.mvvm.utils.LanguageUtils
import com.example.mvvm.utils.LocaleContextWrapper
import loading.LoadingDialog
import eventbus.EventChannel

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), IUiView {

    var pageType: String = ""

    var pageId: Int = 0

    var prePageType: String = ""

    var prePageId: Int = 0

    lateinit var binding: T

    var mmLoading: LoadingDialog? = null

    /**
     * True from onResume until onPause; gates the bus-driven loading dialog.
     */
    var isFront = false

    abstract val layoutRes: Int

    /**
     * Preferred over ActivityPlusUtil's listener; since hooks return Unit, the ?: fallback runs
     * only when this is null.
     */
    var activityPlusListener: ActivityPlusListener? = null

    abstract fun initView()

    abstract fun initData()

    open fun setContentViewDataBinding() {}

    open fun openDataBinding(): Boolean {
        return false
    }

    public override fun attachBaseContext(newBase: Context?) {
        // The wrapped context becomes the activity's base context, so resource lookups go through
        // it.
        val context = LocaleContextWrapper.wrapContext(newBase, LanguageUtils.getAppLocale())
        super.attachBaseContext(context)
    }

    open fun findBaseView(isAppearanceLightStatusBars: Boolean = true, isJustPaddingBottom: Boolean = false) {
        // Below API 35 this returns early: no inset padding and no status bar change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

        val root = findViewById<View>(R.id.root)
        root?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val statusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                val nav = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Example: status bar top 80 and nav bottom 120 give padding (0, 80, 0, 120), or
                // (0, 0, 0, 120) with isJustPaddingBottom; the insets are returned unchanged.
                v.setPadding(nav.left, if (isJustPaddingBottom) 0 else statusBar.top, nav.right, nav.bottom)
                windowInsets
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val windowInsetsController = WindowCompat.getInsetsController(window, view)
                windowInsetsController?.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before findBaseView, which looks up R.id.root in this content.
        binding = DataBindingUtil.setContentView(this, layoutRes)
        findBaseView()
        initView()
        // After recreation the bundle is non-null, so initData is skipped.
        if (savedInstanceState == null) {
            initData()
        }
        // A true state shows the dialog only while in front; false, or true in the background,
        // dismisses it.
        EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).observe(this, Observer { state ->
            if (state && isFront) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        activityPlusListener?.observeExtraKey(this) ?: ActivityPlusUtil.activityPlusListener?.observeExtraKey(this)
        activityPlusListener?.createExtra(this) ?: ActivityPlusUtil.activityPlusListener?.createExtra(this)
        // Any value on this channel finishes the activity; the string is ignored.
        EventChannel.get("close_all_process", String::class.java).observe(this, Observer { state ->
            finish()
        })
    }

    fun showLoading() {
        showLoading(true)
    }

    /**
     * Both branches build a new dialog; an existing one is dismissed first so two never stack.
     */
    open fun showLoading(msg: String?, cancelable: Boolean = true) {
        if (mmLoading == null) {
            mmLoading = LoadingDialog.Builder(this).setShowMessage(true).setMessage(msg)
                .setCancelable(cancelable).setCancelOutside(cancelable).build()
        } else {
            mmLoading?.dismiss()
            mmLoading = LoadingDialog.Builder(this).setShowMessage(true).setMessage(msg)
                .setCancelable(cancelable).setCancelOutside(cancelable).build()
        }
        mmLoading?.show()
    }

    override fun dismissLoading() {
        // mmLoading stays set after dismiss, so the next showLoading replaces it.
        if (mmLoading != null && mmLoading?.isShowing == true) {
            mmLoading?.dismiss()
        }
    }

    public override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        if (mmLoading != null) {
            mmLoading?.dismiss()
        }
        super.onDestroy()
        activityPlusListener?.destroyExtra(this) ?: ActivityPlusUtil.activityPlusListener?.destroyExtra(this)
    }

    /**
     * Sets light-status-bar appearance (dark icons) later; unlike findBaseView it is not limited
     * to API 35.
     */
    fun setStatusBarState(isAppearanceLightStatusBars: Boolean) {
        val root = findViewById<View>(R.id.root)
        root?.let { view ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val windowInsetsController = WindowCompat.getInsetsController(window, view)
                windowInsetsController?.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            }
        }
    }

    open fun showLoading(cancelable: Boolean = true) {
        if (mmLoading == null) {
            mmLoading = LoadingDialog.Builder(this).setShowMessage(false)
                .setCancelable(cancelable).setCancelOutside(cancelable).build()
        } else {
            mmLoading?.dismiss()
            mmLoading = LoadingDialog.Builder(this).setShowMessage(false)
                .setCancelable(cancelable).setCancelOutside(cancelable).build()
        }
        mmLoading?.show()
    }

    public override fun onPause() {
        super.onPause()
        // Cleared before pauseExtra, so the hook already sees the activity as not in front.
        isFront = false
        activityPlusListener?.pauseExtra(this) ?: ActivityPlusUtil.activityPlusListener?.pauseExtra(this)
    }

    public override fun onResume() {
        super.onResume()
        isFront = true
        activityPlusListener?.resumeExtra(this) ?: ActivityPlusUtil.activityPlusListener?.resumeExtra(this)
    }
}
