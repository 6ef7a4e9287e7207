/*
 * Lets the user start a password reset by entering an email address. Typing in the field only
 * changes the button's look. A tap on the button passes repeat-click, "@" and network checks, then
 * shows a loading state and asks EmailVM whether the email is registered. The fragment then reacts
 * to three streams: a response with code 1000 opens the reset screen, a false load status hides
 * the loading state, and a "Login_Success" bus event closes the screen.
 */
package com.jalvilia.page.login.email

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.bus.Bus
import com.example.mvvm.utils.NetworkUtils
import com.novel.jalvilia.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBinding
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.ToastUtils2

class EmailFindFragment : BaseViewModelFragment<EmailVM, FragmentEmailFindLayoutBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_email_find_layout

    override val viewModelClass: Class<EmailVM>
        get() = EmailVM::class.java

    override fun initView() {
        binding?.topTitleView?.ivLeftImage?.setImageResource(R.drawable.back)
        binding?.topTitleView?.ivLeftImage?.visibility = View.VISIBLE
        // Back finishes the whole host activity rather than popping this fragment.
        binding?.topTitleView?.ivLeftImage?.setOnClickListener {
            activity?.finish()
        }
        binding?.topTitleView?.tvTitle?.setText(R.string.reset_password)

        binding?.etEmail?.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
                // Only the background changes here; an empty field still accepts clicks, and
                // checks happen in the click handler.
                override fun afterTextChanged(s: Editable) {
                    if(s.toString().length > 0) {
                        binding?.llEmailFind?.setBackgroundResource(R.drawable.shape_green_login)
                    }  else {
                        binding?.llEmailFind?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                }
            })
        binding?.llEmailFind?.setOnClickListener {
            // Repeat detection is keyed on the view id.
            if(RepeatClickUtil.isRepeatClick(it.id)) {
                return@setOnClickListener
            }
            val email =  binding?.etEmail?.getText().toString()
            // The only format check is an "@" anywhere, so "a@" passes and "abc" shows the toast.
            if(!email.contains("@")) {
                ToastUtils2.showLong(
                    activity,
                    getString(R.string.enter_email)
                )
                return@setOnClickListener
            }
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils2.showLong(activity, R.string.net_no_networks_found)
                return@setOnClickListener
            }
            // The loading state stays up until loadStatusLiveData emits false.
            showLoading()
            mViewModel.checkIsEmailRegister(email)
        }
    }

    override fun lazyInitData() {

    }

    override fun observe() {
        mViewModel.codeResp.observe(viewLifecycleOwner) {
            // Any other code, or a null response, leaves the screen open with no message from this
            // observer.
            if(it != null && it.code == 1000) {
                startActivity(
                    HomeMoreActivity.getIntentByEmail(
                        activity,
                        EmailResetPasswordFragment::class.java.getName(), binding?.etEmail?.getText().toString()
                    )
                )
                activity?.finish()
            }
        }
        mViewModel.loadStatusLiveData.observe(viewLifecycleOwner) {
            if(!it) {
                dismissLoading()
            }
        }
        // Close this screen once a login has succeeded elsewhere
        Bus.with<String>("Login_Success").observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }
}
