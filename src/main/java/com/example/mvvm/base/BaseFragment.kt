/*
 * Base for data-binding fragments: it inflates the binding from layoutRes, runs initView and then
 * the window-insets setup once the view exists, and runs lazyInitData on the first resume after
 * each view creation. Resume/pause, show/hide and ViewPager visibility hints all become paired
 * onVisible/onInvisible calls. mIsVisible is the shared flag those paths check and flip so that
 * the hooks fire only on real changes, and mIsViewCreated stops hints from acting before
 * onViewCreated. It also owns one LoadingDialog, which the show methods reuse and onDestroy
 * dismisses.
 */
package com.example.mvvm.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.mvvm.R
import com.example.mvvm.ui.IUiView
import loading.LoadingDialog

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), IUiView {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it after the view is destroyed
     * gives null.
     */
    var binding: T? = null
    private var isLoad = false // 是否加载过数据
    private var mContext: Context? = null
    /**
     * Built by the first showLoading/showLoadingCancel call and reused by every later one until
     * the fragment is destroyed.
     */
    var mmLoading: LoadingDialog? = null
    private var mIsViewCreated = false // view是否已经初始化
    private var mIsVisible = false // 是否处于可见状态,可能值不实时

    /**
     * 获取布局id
     */
    abstract val layoutRes: Int

    /**
     * 只加载一次数据
     */
    abstract fun lazyInitData()
    abstract fun initView()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onDestroyView clears binding, so a recreated view (for example on return from the back
        // stack) inflates a fresh binding; attachToParent is false because the fragment manager
        // adds the root itself.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view, so lazyInitData runs once per view creation rather than once
        // per fragment instance.
        isLoad = false
        mIsViewCreated = true
        initView()

        findBaseView()

    }

    open fun onRightIconClick() {

    }

    override fun onResume() {
        super.onResume()
        //只加载一次数据
        if (!isLoad) {
            lazyInitData()
            isLoad = true
        }

        //在显示时调用
        if (isAdded && !isHidden) {
            onVisible()
            mIsVisible = true
        }
    }

    override fun onPause() {
        // 当前fragment处于可见状态并且对用户可见,并且将要被暂停不在前台
        if (isVisible || mIsVisible) {
            onInvisible()
            mIsVisible = false
        }
        super.onPause()
    }

    override fun onDestroy() {
        mmLoading?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsViewCreated = false
        binding = null
    }

    /**
     * show与hide切换时调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mIsVisible = false
            onInvisible()
        } else {
            mIsVisible = true
            onVisible()
        }
    }

    /**
     * 针对使用viewpager
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints can arrive before the view exists; those are ignored, and onResume reports
        // visibility later.
        if (!mIsViewCreated) {
            return
        }
        if (userVisibleHint) {
            // Comparing with mIsVisible keeps repeated hints with the same value from calling the
            // hooks twice.
            if (!mIsVisible) {
                mIsVisible = true
                onVisible()
            }
        } else {
            if (mIsVisible) {
                mIsVisible = false
                onInvisible()
            }
        }
    }

    open fun onVisible() {

    }

    open fun onInvisible() {

    }

    override fun dismissLoading() {
        if (mmLoading != null && mmLoading!!.isShowing) {
            mmLoading?.dismiss()
        }
    }
    /**
     * 加载框
     */

    open fun showLoadingCancel() {
        // The dialog is built only once, so the flags of later calls are ignored; an existing
        // dialog is dismissed and shown again.
        if (mmLoading == null) {
            mmLoading =
                LoadingDialog.Builder(activity)
                    .setShowMessage(false)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .build()

        } else {
            mmLoading?.dismiss()
        }
        mmLoading?.show()
    }

    /**
     * 加载框加载中
     */
    @JvmOverloads
    fun showLoading(cancelable: Boolean = true) {

        // cancelable takes effect only when this call builds the dialog; if any show method built
        // it earlier, its original settings stay.
        if (mmLoading == null) {
            mmLoading =
                LoadingDialog.Builder(activity)
                    .setShowMessage(false)
                    .setCancelable(cancelable)
                    .setCancelOutside(cancelable)
                    .build()
        } else {
            mmLoading!!.dismiss()
        }
        mmLoading?.show()
    }

    /**
     * 加载框加载中
     */
    fun showLoading(msg: String?, cancelable: Boolean = true) {

        // msg is applied only on first creation; a dialog built earlier keeps its own message
        // setting.
        if (mmLoading == null) {
            mmLoading =
                LoadingDialog.Builder(activity)
                    .setShowMessage(true)
                    .setMessage(msg)
                    .setCancelable(cancelable)
                    .setCancelOutside(cancelable)
                    .build()
        } else {
            mmLoading!!.dismiss()
        }
        mmLoading?.show()
    }


    /**
     * 查找布局的view
     */
    open fun findBaseView(isAppearanceLightStatusBars: Boolean = true) {
        // Insets padding is set up only on API 35 and above; on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Nothing happens when the layout has no view with id root.
            view?.apply {
                //注册监听
                findViewById<View?>(R.id.root)?.let { it ->
                    ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                        // Apply the insets as padding to the view: status bar on top,
                        // navigation bar on the remaining sides.
                        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                        val navigationBars =
                            insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        // Example: a 80px status bar and a 48px bottom navigation bar give padding
                        // (0, 80, 0, 48); with a side navigation bar its width goes to left or
                        // right instead.
                        v.setPadding(
                            navigationBars.left,
                            statusBars.top,
                            navigationBars.right,
                            navigationBars.bottom
                        )
                        // Returning the insets unconsumed lets child views still receive them.
                        insets
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val window = activity?.window
                        // Passing true asks for dark status-bar icons suited to a light
                        // background.
                        window?.let { it1 ->
                            WindowCompat.getInsetsController(it1, it).isAppearanceLightStatusBars =
                                isAppearanceLightStatusBars
                        }
                    }
 
                }

            }
        }


    }
}
