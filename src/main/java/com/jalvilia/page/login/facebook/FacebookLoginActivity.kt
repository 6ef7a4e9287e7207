/*
 * Runs a Facebook sign-in and passes the resulting profile to the app's own login request.
 * initView clears any earlier Facebook session, registers a login callback, then starts a
 * read-permission login. The SDK's answer comes back through onActivityResult, which must forward
 * it to the callback manager before the callback can fire. On success, a profile loader with this
 * activity as its ProfileListener is used to fetch the profile, and onCompleted sends the profile
 * data to the backend. The screen closes on cancel, error, no network or no id, or when a
 * "Login_Success" or "LOGIN_FAIL" bus event arrives.
 */
package com.jalvilia.page.login.facebook

import android.content.Intent

import com.example.mvvm.base.BaseActivity
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBinding
import com.jalvilia.util.BaseRequestSendUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.InviteCodeUtil
import com.jalvilia.widget.dialog.ProgressDialogUtil
import com.tapjoy.sdk.R

class FacebookLoginActivity : BaseActivity<FacebookLoginActivityLayoutBinding>(), FacebookProfileLoader.ProfileListener {
    /**
     * Set only when the launching intent carries the "country" extra; otherwise it stays null.
     */
    private var country: String? = null
    private var mCallbackManager: CallbackManager? = null

    /**
     * True only on the run that first finds the persisted "firstopen" flag unset.
     */
    private  var mIsFirstOpen: Boolean = false

    override val layoutRes: Int
        get() = com.novel.jalvilia.R.layout.facebook_login_activity_layout

    override fun initView() {
        if (intent.hasExtra(intentName)) {
            country = intent.getStringExtra(intentName)
        }
        // An unset flag reads as false, so the first launch stores true and every later launch
        // takes the else branch.
        if (!MMKVUtils.getBoolean("firstopen", false)) {
            mIsFirstOpen = true
            MMKVUtils.putBoolean("firstopen", true)
        } else {
            mIsFirstOpen = false
        }
        // Clears the cached Facebook session, so the login below starts fresh instead of reusing
        // an earlier account.
        LoginManager.getInstance().logOut()


        // Must exist before registerCallback and is needed again in onActivityResult to deliver
        // the result.
        mCallbackManager = CallbackManager.Factory.create()
        //facebook登录回调注册
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            //facebook登录返回结果
            override fun onSuccess(result: LoginResult) {
                //请求用户信息
                var token = result.accessToken
                // The loader gets this activity as its listener, so the fetched profile arrives in
                // onCompleted.
                var profile= FacebookProfileLoader(this@FacebookLoginActivity)
                FacebookProfileFetcher.fetchProfile(profile.callback)
            }

            //facebook登录被取消
            override fun onCancel() {
                finish()


            }

            // facebook返回异常
            override fun onError(error: FacebookException) {
                // The error text is recorded with a "facebook:" prefix to mark its source.
                finish()
                BaseRequestSendUtil.saveLoginException("facebook:" + error)

            }


        })
        //授权内容
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))


        // Observing with this activity as owner ties both observers to its lifecycle; either event
        // ends the loading dialog shown in onCompleted.
        Bus.with("Login_Success", String::class.java).observe(this) {
            ProgressDialogUtil.dismissDialog()
            finish()
        }

        Bus.with("LOGIN_FAIL", String::class.java).observe(this){
            ProgressDialogUtil.dismissDialog()
            finish()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, none of the registered login callbacks would run.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)

    }

    override fun initData() {


    }

    //  facebook信息获取回调
    override fun onCompleted(user: FacebookProfile?) {
        // The dialog stays up until an early return below or a login bus event dismisses it.
        ProgressDialogUtil.showMessageRes(this, R.string.loading)
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showLong(this, com.novel.jalvilia.R.string.net_no_networks_found)
            ProgressDialogUtil.dismissDialog()
            finish()
            return
        }
        // A null profile also lands here, because the safe call yields a null id.
        if (user?.id == null) {
            ProgressDialogUtil.dismissDialog()
            finish()
            return
        }
        var code = InviteCodeUtil.getInviteCode()
        var facebookId = user?.id
        // A missing email or picture is sent as an empty string rather than null.
        var email = user?.email ?: ""
        var userImage: String = user?.pictureUri?.toString() ?: ""
        //用户名
        var userName = user?.name
        var token = MMKVUtils.getString("google_message_token", "")
        BaseRequestSendUtil.facebookGoogleLogin(facebookId!!, userImage, userName!!, "", code, token, "facebook", email)

    }

    companion object {
        const val intentName = "country"
    }
}
