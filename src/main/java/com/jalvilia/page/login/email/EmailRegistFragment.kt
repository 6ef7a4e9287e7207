/*
 * Drives an email sign-up form with four inputs: email, verification code, password and
 * confirmation. Each input re-checks on every edit whether all four are filled and tints the
 * submit area to match, and the email watcher also requires "@". The tvLogin view asks EmailVM to
 * send a verification email; a 1000 reply starts a 60-second CountDownTimer that relabels tvLogin
 * and blocks further sends through isDownTime. Tapping rootLayout validates locally, shows a
 * loader and calls emailRegisterByCheckCode. The reply either opens the success page and finishes
 * the activity or, on 5004, clears the email and shows tvSendCode.
 */
package com.jalvilia.page.login.email

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.NetworkUtils
import com.novel.jalvilia.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBinding
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.LinkTextUtil
import com.jalvilia.util.PasswordValidator
import com.jalvilia.util.InviteCodeUtil
import com.jalvilia.util.LoginHelper

import eventbus.EventChannel as LiveBus
class EmailRegistFragment : BaseViewModelFragment<EmailVM, FragmentEmailRegistLayoutBinding>(),
    View.OnClickListener {
    /**
     * Built in lazyInitData and started only from the codeResp observer; until then it is null and
     * the safe calls on it do nothing.
     */
    var countDown: CountDownTimer? = null
    /**
     * Becomes true on the first tick and false in onFinish; while true, the tvLogin branch of
     * onClick ignores taps and the email watcher paints tvLogin grey.
     */
    var isDownTime = false
    /**
     * Flipped on each tap of ivPasswordShow to choose between its two icon and transformation
     * states.
     */
    var isShowPassword = false
    /**
     * Same toggle for ivConfirmPasswordShow and etConfirmPassword.
     */
    var isShowPasswordAgain = false

    /**
     * Every view is reached through binding?., so if binding is null the wiring is skipped
     * silently rather than failing.
     */
    override fun initView() {
        binding?.topTitleView?.ivLeftImage?.setImageResource(R.drawable.back)
        binding?.topTitleView?.ivLeftImage?.visibility = View.VISIBLE
        binding?.topTitleView?.ivLeftImage?.setOnClickListener {
            activity?.finish()
        }
        binding?.topTitleView?.tvTitle?.setText(R.string.registration)

        // The terms and privacy strings are formatted into the sentence and also passed on their
        // own, paired in that order with the two lambdas that follow.
        val string = getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy))
        val terms = getString(R.string.terms)
        val privacy = getString(R.string.privacy_policy)
        LinkTextUtil.setClickableText(activity, binding?.tvUserProtocol, string, terms, privacy, {
            context?.let {
                H5Activity.open(it, "https://www.reader.example/copyright.html?")
            }
        }, {
            context?.let {
                H5Activity.open(it, "https://www.reader.example/privacy.html?")
            }
        })

        binding?.etEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Email counts as usable only when it is non-empty and contains "@". For example,
                // "abc" leaves tvLogin grey and the background on shape_green_login_no, while
                // "a@b" with the other three fields filled turns the background green.
                if (s.toString().isNotEmpty() && s.toString().contains("@")) {
                    // The send-code button stays grey while the countdown runs
                    if (isDownTime) {
                        activity?.let {
                            binding?.tvLogin?.setTextColor(ContextCompat.getColor(it, com.belsavan.easyad.R.color.color_gray_999999))
                        }
                    } else {
                        activity?.let {
                            binding?.tvLogin?.setTextColor(ContextCompat.getColor(it, com.belsavan.easyad.R.color.color_009018))
                        }
                    }
                    if (binding?.etVerifyCode?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty() && binding?.etConfirmPassword?.text.toString().isNotEmpty()) {
                        binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    activity?.let {
                        binding?.tvLogin?.setTextColor(ContextCompat.getColor(it, com.belsavan.easyad.R.color.color_gray_999999))
                    }
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
                // Any email edit hides tvSendCode, which the register observer shows after a 5004
                // reply.
                binding?.tvSendCode?.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Same rule as the other watchers: the background is green only when all four
                // fields are non-empty. It is only a visual cue, since onClick checks each field
                // again.
                if (s.toString().isNotEmpty()
                    && binding?.etEmail?.text.toString().isNotEmpty()
                    && binding?.etConfirmPassword?.text.toString().isNotEmpty()
                    && binding?.etVerifyCode?.text.toString().isNotEmpty()
                ) {
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding?.etVerifyCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Each watcher tests its own text plus the other three fields, so the last field
                // filled, in any order, is the one that turns the background green.
                if (s.toString().isNotEmpty() && binding?.etEmail?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty() && binding?.etConfirmPassword?.text.toString().isNotEmpty()) {
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()
                    && binding?.etEmail?.text.toString().isNotEmpty()
                    && binding?.etPassword?.text.toString().isNotEmpty()
                    && binding?.etVerifyCode?.text.toString().isNotEmpty()
                ) {
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.rootLayout?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding?.etVerifyCode?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etConfirmPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etVerifyCode?.typeface = Typeface.DEFAULT
        binding?.etConfirmPassword?.typeface = Typeface.DEFAULT

        binding?.rootLayout?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivConfirmPasswordShow?.setOnClickListener(this)
        binding?.tvLogin?.setOnClickListener(this)
    }

    override fun lazyInitData() {
        LoginHelper.fetchMessageToken()
        // Runs for 60 seconds with a 300 ms tick, and the label shows whole seconds by integer
        // division. For example, 59,700 ms remaining displays 59.
        countDown = object : CountDownTimer(60_000, 300) {
            override fun onTick(millisUntilFinished: Long) {
                isDownTime = true
                binding?.tvLogin?.text = getString(R.string.resend_email, "${millisUntilFinished / 1000}")
            }

            // Restores the green colour and the original label; clearing isDownTime lets a tvLogin
            // tap send again.
            override fun onFinish() {
                isDownTime = false
                activity?.let {
                    binding?.tvLogin?.setTextColor(ContextCompat.getColor(it, com.belsavan.easyad.R.color.color_009018))
                }
                binding?.tvLogin?.setText(R.string.get_verification_code)
            }
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_email_regist_layout

    /**
     * The LiveData observers are tied to viewLifecycleOwner, so they stop delivering once the
     * fragment's view is destroyed.
     */
    override fun observe() {
        // On 1000 the timer is cancelled before it starts, so a second successful send restarts
        // the countdown at 60 seconds instead of running two timers.
        mViewModel.codeResp.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 1000) {
                    countDown?.apply {
                        cancel()
                        start()
                    }
                }
            }
        }
        // The loader shown in onClick is dismissed only when the view model posts false here; true
        // values are ignored.
        mViewModel.loadStatusLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                dismissLoading()
            }
        }
        mViewModel.emailRegisterResp.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 1000) {
                    // Hands the typed email and MainConstant.EMAIL_BY_REGIST to HomeMoreActivity
                    // along with the success fragment's class name, then finishes this activity so
                    // back does not return to the form.
                    startActivity(HomeMoreActivity.getIntent(activity, EmailRegistOrResetPwdSuccessFragment::class.java.name, binding?.etEmail?.text.toString(), MainConstant.EMAIL_BY_REGIST))
                    activity?.finish()
                } else if (it.code == 5004) {
                    // setText("") fires the email watcher synchronously, and the watcher hides
                    // tvSendCode, so making it visible has to come after the clear.
                    binding?.etEmail?.setText("")
                    binding?.tvSendCode?.visibility = View.VISIBLE
                }
            }
        }

        // A Login_Success event on the bus closes this screen as well.
        LiveBus.get("Login_Success", String::class.java).observe(viewLifecycleOwner, Observer {
            activity?.finish()
        })
    }

    override val viewModelClass: Class<EmailVM> get() = EmailVM::class.java

    override fun onClick(v: View?) {
        // A tap that RepeatClickUtil reports as a repeat for the same view id is dropped before
        // any branch runs.
        if (RepeatClickUtil.isRepeatClick(v!!.id)) return
        when (v.id) {
            // Checks run in a fixed order and stop at the first failure. Empty fields return
            // silently, the later checks each show a toast, and the loader and request happen only
            // after every check passes.
            binding?.rootLayout?.id -> {
                val email = binding?.etEmail?.text.toString()
                if (TextUtils.isEmpty(email)) {
                    return
                }
                val password = binding?.etPassword?.text.toString()
                if (TextUtils.isEmpty(password)) {
                    return
                }
                val verifyCode = binding?.etVerifyCode?.text.toString()
                if (TextUtils.isEmpty(verifyCode)) {
                    return
                }
                val confirmPassword = binding?.etConfirmPassword?.text.toString()
                if (TextUtils.isEmpty(confirmPassword)) {
                    return
                }
                if (verifyCode != confirmPassword) {
                    ToastUtils2.show(activity, R.string.twice_entered)
                    return
                }
                if (!PasswordValidator.isValid(verifyCode)) {
                    ToastUtils2.showText(activity, getString(R.string.input_number))
                    return
                }
                if (!email.contains("@")) {
                    ToastUtils2.showText(activity, getString(R.string.enter_email))
                    return
                }
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils2.show(activity, R.string.net_no_networks_found)
                    return
                }
                val invitationCode = InviteCodeUtil.getInviteCode()
                // Falls back to an empty token when none is stored under that key.
                val messageToken = MMKVUtils.getString("google_message_token", "")
                showLoading()
                mViewModel.emailRegisterByCheckCode(email, password, verifyCode, invitationCode!!, messageToken)
            }

            binding?.ivPasswordShow?.id -> {
                if (isShowPassword) {
                    isShowPassword = false
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                    binding?.etVerifyCode?.transformationMethod = PasswordTransformationMethod.getInstance()
                    // After the transformation is swapped, the cursor is placed back at the end of
                    // the text.
                    binding?.etVerifyCode?.setSelection(binding?.etVerifyCode?.text.toString().length)
                } else {
                    isShowPassword = true
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                    binding?.etVerifyCode?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding?.etVerifyCode?.setSelection(binding?.etVerifyCode?.text.toString().length)
                }
            }

            binding?.ivConfirmPasswordShow?.id -> {
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false
                    binding?.ivConfirmPasswordShow?.setImageResource(R.drawable.icon_encryption)
                    binding?.etConfirmPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Keeps the cursor at the end after the confirmation field's masking changes.
                    binding?.etConfirmPassword?.setSelection(binding?.etConfirmPassword?.text.toString().length)
                } else {
                    isShowPasswordAgain = true
                    binding?.ivConfirmPasswordShow?.setImageResource(R.drawable.icon_show_password)
                    binding?.etConfirmPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding?.etConfirmPassword?.setSelection(binding?.etConfirmPassword?.text.toString().length)
                }
            }

            binding?.tvLogin?.id -> {
                // While the countdown runs, taps do nothing. Otherwise the email must be
                // non-empty, contain "@" and the network must be reachable before the loader is
                // shown and sendVcode is called.
                if (!isDownTime) {
                    val email = binding?.etEmail?.text.toString()
                    if (email.isEmpty()) return

                    if (!email.contains("@")) {
                        ToastUtils2.showText(activity, getString(R.string.enter_email))
                        return
                    }
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        ToastUtils2.show(activity, R.string.net_no_networks_found)
                        return
                    }
                    showLoading()
                    mViewModel.sendVcode(email)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops further onTick and onFinish calls that would write to
        // tvLogin after the fragment is destroyed.
        countDown?.cancel()
        super.onDestroy()
    }
}
