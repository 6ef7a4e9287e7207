/*
 * Shows the confirmation screen after an email account is registered or its password is reset. The
 * screen reads the address and a mode flag from the hosting activity's intent. initView fills in
 * the title bar, shows the address, and picks the success texts by mode. The back button and the
 * go-login button both finish the activity, and observe also finishes it when a "Login_Success"
 * event arrives on the event channel.
 */
package com.jalvilia.page.login.email

import android.view.View

import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.utils.MainConstant
import com.novel.jalvilia.R
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBinding
import com.jalvilia.util.MaskUtils
import com.jalvilia.util.RepeatClickUtil

import eventbus.EventChannel

class EmailRegistOrResetPwdSuccessFragment :
    BaseViewModelFragment<EmailVM, FragmentEmailRegistOrResetpwdSuccessLayoutBinding>() {
    var type = 0
    var email: String? = ""

    override val viewModelClass: Class<EmailVM>
        get() = EmailVM::class.java

    override val layoutRes: Int
        get() = R.layout.fragment_email_regist_or_resetpwd_success_layout

    override fun initView() {
        binding?.titleBar?.ivLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.ivLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.ivLeftImage?.setOnClickListener { activity?.finish() }
        activity?.apply {
            // Each extra is read only when present, so a missing extra keeps the field's initial
            // value.
            if (intent?.hasExtra("email") == true) {
                email = requireActivity().intent.getStringExtra("email")
            }
        }
        activity?.apply {
            if (intent?.hasExtra("type") == true) {
                type = requireActivity().intent.getIntExtra("type", 1)
            }
        }
        // Long addresses are shown masked
        if (!email.isNullOrEmpty()) {
            // The cut-off is strict: a 15-character address is shown in full, while a 16-character
            // one goes through MaskUtils.mask.
            if (email!!.length > 15) {
                binding?.tvEmailAddress?.text = MaskUtils.mask(email, 4, 10)
            } else {
                binding?.tvEmailAddress?.text = email
            }
        }
        // Any type not equal to EMAIL_BY_REGIST falls through to the reset texts.
        if (type == MainConstant.EMAIL_BY_REGIST) {
            binding?.tvEmailSuccess?.setText(R.string.regist_success)
            binding?.tvEmailSuccessTip?.setText(R.string.mailbo_successfully_registered)
        } else {
            binding?.tvEmailSuccess?.setText(R.string.reset_successfully)
            binding?.tvEmailSuccessTip?.setText(R.string.mailbo_successfully_reset)
        }

        binding?.llGoLogin?.setOnClickListener {
            // A click that the repeat check flags for this view's id is dropped, so rapid taps
            // reach finish once.
            if(RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
            activity?.finish()
        }
    }

    override fun lazyInitData() {
    }

    override fun observe() {
        // The event's String payload is ignored, and observing with this fragment ties the
        // subscription to its lifecycle.
        EventChannel.channel("Login_Success", String::class.java).observe(this) {
            activity?.finish()
        }
    }
}
