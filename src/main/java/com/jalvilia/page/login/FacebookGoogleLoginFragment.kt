package com.jalvilia.page.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belsavan.ad.utils.SPUtils
import com.base.scaffold.utils.SpConstant
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.bus.Bus
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.request.QueryCountryByReq
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.email.EmailLoginFragment
import com.jalvilia.page.login.email.EmailRepository
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBinding
import com.jalvilia.util.FragmentUtil
import com.jalvilia.util.LinkTextUtil
import com.jalvilia.util.LoginHelper
import com.jalvilia.util.RepeatClickUtil
import com.novel.jalvilia.R
import kotlinx.coroutines.launch

/**
 * The login screen that LoginUtil.isLogin opens in HomeMoreActivity: Facebook, Google or email.
 * It looks up the user's country once and closes when a login succeeds.
 */
class FacebookGoogleLoginFragment : BaseFragment<FragmentFacebookGoogleLoginBinding>(), View.OnClickListener {

    override val layoutRes: Int
        get() = R.layout.fragment_facebook_google_login

    override fun initView() {
        binding?.titleBar?.let {
            it.ivLeftImage.setImageResource(R.drawable.back)
            it.ivLeftImage.visibility = View.VISIBLE
            it.ivLeftImage.setOnClickListener {
                val act = activity ?: return@setOnClickListener
                if (!FragmentUtil.popFragment(act, R.id.content_frame)) act.finish()
            }
            it.tvTitle.setText(R.string.login)
        }
        val fullText = getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy))
        LinkTextUtil.setTwoColoredLinks(activity, binding?.tvUserProtocol, fullText,
            getString(R.string.terms), getString(R.string.privacy_policy), {
                context?.let { H5Activity.open(it, "https://www.reader-site.example/copyright.html?") }
            }, {
                context?.let { H5Activity.open(it, "https://www.reader-site.example/privacy.html?") }
            })
        binding?.llLoginFacebook?.setOnClickListener(this)
        binding?.llLoginGoogle?.setOnClickListener(this)
        binding?.tvGoToEmailLogin?.setOnClickListener(this)
        Bus.with("Login_Success", String::class.java).observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    override fun lazyInitData() {
        LoginHelper.fetchMessageToken()
        lifecycleScope.launch {
            try {
                EmailRepository().queryCountryByIpRequest(QueryCountryByReq())?.let {
                    SPUtils.putString(SpConstant.QUERYCOUNTRYBYIPREQUEST, Gson().toJson(it))
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onClick(v: View?) {
        if (RepeatClickUtil.isFastClick(v!!.id)) return
        val act = activity ?: return
        when (v.id) {
            R.id.ll_login_facebook -> LoginHelper.facebookSignIn(act)
            R.id.ll_login_google -> LoginHelper.signInWithGoogle(act, App.fireBaseInstance, true)
            R.id.tv_go_to_email_login -> startActivity(HomeMoreActivity.getIntent(act, EmailLoginFragment::class.java.name))
        }
    }
}
