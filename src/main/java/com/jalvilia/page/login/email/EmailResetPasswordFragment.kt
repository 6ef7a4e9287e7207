/*
 * Lets a user set a new password for the email address passed in the hosting activity's intent. It
 * reads the "email" extra, shows it masked, asks EmailVM to send a verification code, and submits
 * the code with the new password. Three text watchers restyle the next button. A 60-second
 * CountDownTimer, started on lazy init and restarted when a code response has code 1000, locks the
 * resend button through isDownTime. A reset response with code 1000 opens the success screen and
 * finishes the activity, and a "Login_Success" event also finishes it.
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
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.NetworkUtils
import com.novel.jalvilia.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBinding
import com.jalvilia.util.LoginHelper
import com.jalvilia.util.PasswordValidator
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.ToastUtils2
import eventbus.EventChannel
/**
 * Implements View.OnClickListener itself, so one onClick handles the next button, both visibility
 * toggles and the send-code text, telling them apart by view id.
 */
class EmailResetPasswordFragment : BaseViewModelFragment<EmailVM, FragmentEmailResetPasswordLayoutBinding>(),
    View.OnClickListener {
    override val layoutRes: Int
        get() = R.layout.fragment_email_reset_password_layout

    override val viewModelClass: Class<EmailVM>
        get() = EmailVM::class.java

    /**
     * The intent must be read before the watchers and the label run, because both dereference
     * email with !!. If there is no "email" extra, email stays "" and the label shows an empty
     * string.
     */
    override fun initView() {
        binding?.titleBar?.ivLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.ivLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.ivLeftImage?.setOnClickListener { v: View? ->
            activity?.finish()
        }
        binding?.titleBar?.tvTitle?.setText(R.string.reset_password)

        if (activity != null&&requireActivity().intent != null&&requireActivity().intent.hasExtra("email")) {
            email = requireActivity().intent.getStringExtra("email")
        }

        // Both password fields start masked, which matches isShowPassword and isShowPasswordAgain
        // being false.
        binding?.etPassword?.transformationMethod=PasswordTransformationMethod.getInstance()
        binding?.etPasswordAgain?.transformationMethod=PasswordTransformationMethod.getInstance()

        // Each of the three watchers checks the field that changed and then the other two. The
        // button gets shape_green_login only when all three fields and email are non-empty. This
        // changes only the background; onClick re-checks every field itself, so an enabled look is
        // not a precondition for submitting.
        binding?.etEmailVcode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && email!!.isNotEmpty()) {
                    val trim = binding?.etPasswordAgain?.text.toString()
                    if (trim.isNotEmpty()) {
                        val trPassword = binding?.etPassword?.text.toString()
                        if (trPassword.isNotEmpty()) {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                        } else {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                        }
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })

        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && email!!.isNotEmpty()) {
                    val trim = binding?.etEmailVcode?.text.toString()
                    if (trim.isNotEmpty()) {
                        val trPassword = binding?.etPasswordAgain?.text.toString()
                        if (trPassword.isNotEmpty()) {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                        } else {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                        }
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })

        binding?.etPasswordAgain?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && email!!.isNotEmpty()) {
                    val trim = binding?.etEmailVcode?.text.toString()
                    if (trim.isNotEmpty()) {
                        val trPassword = binding?.etPassword?.text.toString()
                        if (trPassword.isNotEmpty()) {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                        } else {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                        }
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })

        // All four views share this fragment as listener; routing happens by id in onClick.
        binding?.llNext?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivPasswordShowAgain?.setOnClickListener(this)
        binding?.tvSendVcode?.setOnClickListener(this)
        binding?.tvEmailAddress?.text = dealEmail(email!!)
        // Resets both password fields to the default typeface so masked and plain text render in
        // the same font.
        binding?.etPassword?.setTypeface(Typeface.DEFAULT)
        binding?.etPasswordAgain?.setTypeface(Typeface.DEFAULT)
    }

    /**
     * Starts as "" and is replaced from the intent in initView; later code dereferences it with
     * !!.
     */
    var email: String? = ""
    /**
     * Whether each password field currently shows plain text; flipped on every tap of its eye icon
     * in onClick.
     */
    var isShowPassword = false
    var isShowPasswordAgain = false

    /**
     * 正在倒计时
     */
    var isDownTime = false
    /**
     * Created in lazyInitData and cancelled in onDestroy; the code response observer restarts it.
     */
    var countDown: CountDownTimer? = null

    /**
     * Starts the timer immediately, so tvSendVcode shows the countdown and ignores taps for the
     * first 60 seconds after load. Ticks come every 300 ms, so the seconds label is refreshed
     * several times per second. Integer division floors it: 59999 ms shows "59", and 999 ms shows
     * "0".
     */
    override fun lazyInitData() {
        LoginHelper.fetchMessageToken()
        countDown = object : CountDownTimer(60000, 300) {
            override fun onTick(millisUntilFinished: Long) {
                // The flag is set on every tick, not once at start, so it is true from the first
                // tick until onFinish clears it.
                isDownTime = true
                binding?.tvSendVcode?.text =
                    getString(R.string.resend_email, (millisUntilFinished / 1000).toString() + "")
            }

            override fun onFinish() {
                isDownTime = false
                if (activity != null) {
                    // Guards against a null activity before resolving the color; the color comes
                    // from another module's R class.
                    binding?.tvSendVcode?.setTextColor(ContextCompat.getColor(activity!!, com.belsavan.easyad.R.color.color_009018))
                }
                binding?.tvSendVcode?.setText(R.string.get_verification_code)
            }
        }.also {
            // Cancelling first makes this a restart; on a fresh timer the cancel does nothing.
            it.cancel()
            it.start()
        }
    }

    override fun observe() {
        mViewModel.codeResp.observe(viewLifecycleOwner) { response ->
            if (response != null && response.code == 1000) {
                // Cancel followed by start resets the remaining time to the full 60 seconds. This
                // observer does not hide the loading dialog; loadStatusLiveData does that.
                if (countDown != null){
                    countDown!!.cancel()
                    countDown!!.start()
                }
            }
        }

        mViewModel.emailResetPasswordResp.observe(viewLifecycleOwner) { response ->
            if (response != null && response.code == 1000) {
                // Passes the email and MainConstant.EMAIL_BY_RESET_PASSWORD to the success
                // fragment hosted by HomeMoreActivity, then finishes this activity so back does
                // not return to the form.
                startActivity(
                    HomeMoreActivity.getIntent(
                        activity,
                        EmailRegistOrResetPwdSuccessFragment::class.java.name, email,
                        MainConstant.EMAIL_BY_RESET_PASSWORD
                    )
                )
                activity?.finish()
            }
        }

        // Hides the dialog only when loading turns false; onClick calls showLoading before each
        // request.
        mViewModel.loadStatusLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                dismissLoading()
            }
        }

        // Closes this screen whenever a "Login_Success" event arrives while the view lifecycle is
        // active.
        EventChannel.get("Login_Success", String::class.java)
            .observe(viewLifecycleOwner, Observer<String> {
                if (activity != null) {
                    activity!!.finish()
                }
            })
    }

    override fun onClick(v: View?) {
        // Taps that RepeatClickUtil reports as repeats for the same id are dropped before any
        // branch runs.
        if (RepeatClickUtil.isRepeatClick(v!!.id)) {
            return
        }
        val id = v.id
        // Checks run in a fixed order. Empty email, code or password fields return silently. A
        // mismatch, an invalid password, an email without "@" or no network each show a toast and
        // stop. For example, "abc123" against "abc124" shows twice_entered, and no request is
        // sent.
        if (binding != null && binding!!.llNext != null && id == binding!!.llNext!!.id) {
            if (email.isNullOrEmpty()) return
            val verificationCode = binding?.etEmailVcode?.text.toString()
            if (TextUtils.isEmpty(verificationCode)) return
            val password = binding?.etPassword?.text.toString()
            if (TextUtils.isEmpty(password)) return
            val passwordAgain = binding?.etPasswordAgain?.text.toString()
            if (passwordAgain.isEmpty()) return
            if (password != passwordAgain) {
                ToastUtils2.showLong(activity, R.string.twice_entered)
                return
            }
            // The mismatch check comes first, so this rule runs only on a password both fields
            // agree on.
            if (!PasswordValidator.isValidPassword(password)) {
                ToastUtils2.showLong(activity, getString(R.string.input_number))
                return
            }
            if (!email!!.contains("@")) {
                ToastUtils2.showLong(activity, getString(R.string.enter_email))
                return
            }
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils2.showLong(activity, R.string.net_no_networks_found)
                return
            }
            // The dialog shown here is dismissed by the loadStatusLiveData observer, not by the
            // response observers.
            showLoading()
            mViewModel.emailResetPassword(email!!, verificationCode, password)
        } else if (binding != null && binding!!.ivPasswordShow != null && id == binding!!.ivPasswordShow!!.id) {
            // Flips between masked and plain text. Swapping the transformation can move the
            // cursor, so setSelection puts it back at the end of the text.
            if (isShowPassword) {
                isShowPassword = false
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                binding?.etPassword?.transformationMethod=PasswordTransformationMethod.getInstance()
                if (binding?.etPassword != null) {
                    binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
                }
            } else {
                isShowPassword = true
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                binding?.etPassword?.transformationMethod=HideReturnsTransformationMethod.getInstance()
                if (binding?.etPassword != null) {
                    binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
                }
            }
        } else if (binding != null && binding!!.ivPasswordShowAgain != null && id == binding!!.ivPasswordShowAgain!!.id) {
            // Same toggle as above, applied to the confirmation field and its own flag.
            if (isShowPasswordAgain) {
                isShowPasswordAgain = false
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_encryption)
                binding?.etPasswordAgain?.transformationMethod=PasswordTransformationMethod.getInstance()
                if (binding?.etPasswordAgain != null) {
                    binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
                }
            } else {
                isShowPasswordAgain = true
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_show_password)
                binding?.etPasswordAgain?.transformationMethod=HideReturnsTransformationMethod.getInstance()
                if (binding?.etPasswordAgain != null) {
                    binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
                }
            }
        } else if (binding != null && id == binding!!.tvSendVcode.id) {
            if (isDownTime) return
            if (email.isNullOrEmpty()) return
            if (!email!!.contains("@")) {
                ToastUtils2.showLong(activity, getString(R.string.enter_email))
                return
            }
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils2.showLong(activity, R.string.net_no_networks_found)
                return
            }
            showLoading()
            mViewModel.sendVcodeByFind(email!!)
        }
    }

    override fun onDestroy() {
        // Stops the timer so no tick or finish callback touches the views after the fragment is
        // destroyed.
        if (countDown != null) countDown!!.cancel()
        super.onDestroy()
    }

    // Masks the local part of the address after its first three characters
    private fun dealEmail(email: String): String {
        var email = email
        var mEmail = ""
        val ss = email.split("@").toTypedArray()
        // The split must give exactly two parts. "abc" and "a@b@c" are returned unchanged, while
        // "abc@" splits into "abc" and "", which passes.
        if (ss.size != 2) return email
        if (ss[0].length > 3) {
            mEmail = ss[0].substring(0, 3)
            val stringBuffer = StringBuffer()
            for (i in 0 until ss[0].substring(3).length) {
                stringBuffer.append("*")
            }
            email = mEmail + stringBuffer + "@" + ss[1]
        }
        return email
    }
}
