/*
 * Drives an email-and-password sign-in screen. initView sets up the title bar, the terms and
 * privacy links, password masking, the click listeners, and two text watchers that tint the login
 * button. A login click checks the input locally, shows loading and passes the credentials plus a
 * stored message token to EmailVM.emailLogin. observe saves session data from userInfo, then
 * either opens a restriction page or posts Login_Success and closes. Any Login_Success event on
 * the bus finishes the hosting activity.
 */
package com.jalvilia.page.login.email

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserSession
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.LinkTextUtil
import com.jalvilia.util.LoginHelper
import com.jalvilia.util.OriginEventUtils
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.ToastUtils2
import com.belsavan.ad.ADManage
import eventbus.EventChannel as MessageBus
class EmailLoginFragment : BaseViewModelFragment<EmailVM, FragmentEmailLoginLayoutBinding>(), View.OnClickListener {
    /**
     * Whether the password is shown as plain text; onClick flips it together with the eye icon and
     * the transformation method, so the three always change as a set.
     */
    var isShowPassword = false

    override val layoutRes: Int
        get() = R.layout.fragment_email_login_layout

    override val viewModelClass: Class<EmailVM>
        get() = EmailVM::class.java

    override fun initView() {
        binding?.topTitleView?.let {
            it.ivLeftImage.setImageResource(R.drawable.back)
            it.ivLeftImage.visibility = View.VISIBLE
            it.ivLeftImage.setOnClickListener {
                activity?.finish()
            }
            it.tvTitle.setText(R.string.login)
        }
        val fullText = getString(
            R.string.by_continuing_you_agree,
            getString(R.string.terms),
            getString(R.string.privacy_policy)
        )
        // Colors the two link phrases inside the agreement sentence; the first callback opens the
        // terms page and the second the privacy page in H5Activity, and each does nothing if the
        // fragment has no context.
        LinkTextUtil.setTwoColoredLinks(activity, binding?.tvUserProtocol, fullText,
            getString(R.string.terms), getString(R.string.privacy_policy), { view ->
                context?.let{
                    H5Activity.open(it, "https://www.reader-site.example/copyright.html?")
                }
            }, { view ->
                context?.let {
                    H5Activity.open(it, "https://www.reader-site.example/privacy.html?")
                }
            })

        // The password starts masked, matching isShowPassword being false.
        binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPassword?.typeface = Typeface.DEFAULT
        // Both watchers run the same test, each reading the other field, so the button is green
        // only when both hold text: "a@b" with an empty password stays grey. The test uses
        // untrimmed text, so a field of spaces turns it green even though onClick trims it to
        // empty.
        binding?.etPhoneEmail?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0 && binding?.etPassword?.text.toString().length > 0) {
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

        })
        binding?.etPassword?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0 && binding?.etPhoneEmail?.text.toString().length > 0) {
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

        })
        binding?.llCodeLogin?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.llRegist?.setOnClickListener(this)
        binding?.tvForgotPassword?.setOnClickListener(this)
    }

    /**
     * Requests the message token on first load; onClick reads it back from MMKV under
     * google_message_token and sends an empty string if nothing is stored.
     */
    override fun lazyInitData() {
        LoginHelper.fetchMessageToken()
    }

    override fun onClick(v: View?) {
        // Taps the fast-click check flags, keyed by view id, are dropped, so one press cannot
        // start two logins.
        if (RepeatClickUtil.isFastClick(v!!.id)) {
            return
        }

        // Branches match against nullable binding ids; if binding is null, no branch runs.
        when (v.id) {
            binding?.llCodeLogin?.id -> {
                val username = binding?.etPhoneEmail?.text.toString().trim()
                val password = binding?.etPassword?.text.toString().trim()
                val messageToken = MMKVUtils.getString("google_message_token", "")
                // Empty fields return without a message. The email check only looks for an @
                // anywhere, so "a@" passes while "user123" shows the error toast.
                if (username.isEmpty() || password.isEmpty()) {
                    return
                }
                if (!username.contains("@")) {
                    ToastUtils2.showLong(activity, getString(R.string.error_email_input))
                    return
                }

                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils2.showLongRes(activity, R.string.net_no_networks_found)
                } else {
                    // Loading is dismissed later by the userInfo observer or when
                    // loadStatusLiveData reports false.
                    showLoading()
                    mViewModel.emailLogin(username, password, messageToken)
                }
            }

            binding?.ivPasswordShow?.id -> {
                if (isShowPassword) {
                    isShowPassword = false
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                    binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Puts the cursor back at the end of the text after the transformation method
                    // is swapped.
                    binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
                } else {
                    isShowPassword = true
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                    binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
                }
            }

            binding?.llRegist?.id -> {
                // Registration and password recovery both open in HomeMoreActivity, which is given
                // the class name of the fragment to host.
                HomeMoreActivity.getIntent(activity, EmailRegistFragment::class.java.name).also {
                    startActivity(it)
                }
            }

            binding?.tvForgotPassword?.id -> {
                HomeMoreActivity.getIntent(activity, EmailFindFragment::class.java.name).also {
                    startActivity(it)
                }
            }
        }
    }

    override fun observe() {
        mViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            it?.apply {
                // If data is null, nothing here runs and loading stays up until loadStatusLiveData
                // reports false.
                data?.let { user ->
                    UserSession.setUserOpenId(user.userid)
                    ADManage.getInstance().setUserID(user.userid)

                    // The app token and ggc are written only when non-empty, so an empty value
                    // leaves the earlier UserSession value in place.
                    if (!user.userAppToken.isNullOrEmpty()) {
                        UserSession.setUserAppToken(user.userAppToken)
                    }

                    // A non-empty ggc is also added as a session callback parameter, followed by
                    // one fixed tracking event and a user_login event.
                    if (!user.ggc.isNullOrEmpty()) {
                        UserSession.setGgc(user.ggc)
                        AdJustUtil.addSessionCallbackParameter(user.ggc!!)
                        AdJustUtil.postEvent("gggzp7")
                        OriginEventUtils.sendEvent("user_login")
                    }
                    dismissLoading()
                    // State "0" opens restricturl with "?" appended. It starts from the
                    // application context, which needs FLAG_ACTIVITY_NEW_TASK, and this screen
                    // stays open. Any other state posts Login_Success and finishes.
                    if ("0" == user.state) {
                        try {
                            val intent = H5Activity.getIntent(App.instance, user.restricturl + "?")
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            App.instance.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        MessageBus.channel("Login_Success", String::class.java).post("")
                        activity?.finish()
                    }
                }
            }
        })

        // Clears loading whenever the view model reports false, whether or not userInfo delivered
        // a user.
        mViewModel.loadStatusLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (!it) {
                dismissLoading()
            }
        })

        // Closes the screen on every Login_Success post, including ones from other screens; the
        // post in the userInfo observer triggers it too, which repeats a finish that has already
        // been called.
        MessageBus.channel("Login_Success", String::class.java).observe(viewLifecycleOwner, Observer { message: String? ->
            activity?.finish()
        })
    }

}
