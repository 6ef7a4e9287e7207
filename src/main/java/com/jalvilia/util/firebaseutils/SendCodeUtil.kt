package com.jalvilia.util.firebaseutils

import android.app.Activity
import android.text.TextUtils
import callback.BackDataListener
import com.blankj.utilcode.util.LogUtils
import com.example.mvvm.utils.UserSession
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.jalvilia.net.response.Data
import java.util.concurrent.TimeUnit

/**
 * One verification flow at a time: activity, callback, verification id and data are global, so a
 * second sendCode overwrites the first one's state.
 */
object SendCodeUtil {
    private val mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    private  var activity: Activity? = null
    internal var mCallBack: BackDataListener? = null
    private  var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

    private fun getCallBackData() {
        // Rebuilt on every sendCode and verifyCode call. It reads the global fields only when
        // Firebase invokes it.
        mCallbacks = object: PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                //验证码短信，正在读取短信中的验证码
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                LogUtils.d("onVerificationCompleted:$credential")

                // An instant or auto-retrieved credential goes straight to sign-in without
                // verifyCode.
                signInWithPhoneAuthCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // A failed send reports on 34969 with status and type "0". The shared data object
                // is changed in place, so fields from the last send stay set.
                data?.smsStatus = "0"//'短信状态（1.发送成功；0.发送失败）'
                data?.returnCode = e.message
                data?.type = "0"
                mCallBack?.onBackData(34969, data)
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                LogUtils.d("onVerificationFailed", e)

                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                LogUtils.d("onCodeSent:$verificationId")

                // Save verification ID and resending token
                mVerificationId = verificationId
                // Kept for verifyCode, and also reported to the callback as smsContent.
                mResendToken = token

                // 短信验证码发送成功了
                UserSession.getUserOpenId()
                data?.smsContent = mVerificationId
                data?.smsStatus = "1"//'短信状态（1已发送;0发送失败）'
                data?.returnCode = ""//'验证码返回码'
                data?.type = "1"
                // A successful send also reports on 34969, so the receiver tells success from
                // failure by smsStatus and type.
                mCallBack?.onBackData(34969, data)
            }
        }
    }

    internal fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // With no recorded activity, sign-in never starts and no 34968 result is sent.
        activity?.also {
            mAuth.signInWithCredential(credential)
                .addOnCompleteListener( it) { task ->
                    if (task.isSuccessful) {
                        // Sign-in results go out on 34968 in a new Data holding only status,
                        // verification id and, on failure, the error text.
                        val data = Data(
                            smsStatus = "1",
                            smsContent = mVerificationId
                        )
                        mCallBack?.onBackData(34968, data)
                        // Sign in success
                        LogUtils.d("signInWithCredential:success")

                        task.result?.user
                    } else {
                        // Sign in failed
                        LogUtils.d("signInWithCredential:failure", task.exception)

                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                        }
                        //验证码核验失败
                        val errorMsg = task.exception?.message
                        val data = Data(
                            smsStatus = "0",
                            smsContent = mVerificationId,
                            returnCode = errorMsg,
                        )
                        mCallBack?.onBackData(34968, data)
                    }
                }
        }

    }

    /**
     * Shared across flows. sendCode fills mobile, version and type, and the state callbacks fill
     * the rest.
     */
    var data: Data? = Data()
    internal var mVerificationId: String? = null
    internal var mResendToken: PhoneAuthProvider.ForceResendingToken? = null

    fun sendCode(activity: Activity, phoneNumber: String?, msgType: String?) {
        // Stored first so that a sign-in triggered by auto-verification can bind its listener to
        // this activity.
        SendCodeUtil.activity = activity
        data?.mobile = phoneNumber
        data?.Infversion = "2.0"
        data?.smsType = msgType
        getCallBackData()
        var options: PhoneAuthOptions? = null
        mAuth.useAppLanguage()
        // With a null phone number no request is made and no callback fires.
        if (phoneNumber != null) {
            val builder = PhoneAuthOptions.newBuilder(mAuth).setPhoneNumber(phoneNumber)
                .setTimeout(5L, TimeUnit.SECONDS)
                .setActivity(activity)
            // The cast holds because getCallBackData has just assigned mCallbacks.
            val builtOptions = builder.setCallbacks(mCallbacks as PhoneAuthProvider.OnVerificationStateChangedCallbacks)
                .build()
            options = builtOptions
        }
        if (options != null) {
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }

    /**
     * Replaces any earlier receiver of the 34969 send results and the 34968 sign-in results.
     */
    fun setCallBack(callback: BackDataListener?) {
        mCallBack = callback
    }

    fun verifyCode(activity: Activity,code: String?){
        getCallBackData()
        SendCodeUtil.activity = activity
        val verificationId = mVerificationId
        // This needs a prior onCodeSent for the verification id and a non-empty code. Otherwise
        // nothing happens and no callback is sent.
        if (!TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(code)) {
            val credential = PhoneAuthProvider.getCredential(verificationId!!, code!!)
            signInWithPhoneAuthCredential(credential)
        }
    }

}
