/*
 * Runs the email account calls (registration check, login, registration by verification code,
 * password reset, sending codes) through a lazily created repository, each inside BaseViewModel's
 * launch with a success block and a failure block. Results are posted to LiveData fields for
 * observers, and loadStatusLiveData drives a loading flag that every failure block clears.
 * checkIsEmailRegister chains into sendVcodeByFind on code 1000, leaving the flag set until that
 * second request ends.
 */
package com.jalvilia.page.login.email

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq

class EmailVM : BaseViewModel() {

    private val meRepository by lazy {
        EmailRepository()
    }

    /**
     * Holds the login response exactly as the repository returns it, whatever its code.
     */
    val userInfo: MutableLiveData<BaseResponse<UserInfo>> = MutableLiveData()
    val codeResp: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val emailRegisterResp: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val emailResetPasswordResp: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val loadStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()



    fun checkIsEmailRegister(email: String) {
        launch({
            loadStatusLiveData.value = true
            val req = EmailIsItRegisteredReq(email)
            // A null response runs neither branch, so the flag set just above stays true.
            meRepository.checkIsEmailRegister(req)?.let {
                // On 1000 the flag is left on, because sendVcodeByFind clears it after the code
                // request completes or fails.
                if (it.code == 1000) {
                    sendVcodeByFind(email)
                } else {
                    loadStatusLiveData.value = false
                }
            }
        }, {
            loadStatusLiveData.value = false
        })
    }

    fun emailLogin(email: String, password: String,googlepushtoken:String) {
        launch({
            loadStatusLiveData.value = true
            val req = EmailLoginReq(email, password,googlepushtoken)
            userInfo.value = meRepository.emailLogin(req)
            loadStatusLiveData.value = false
        }, {
            loadStatusLiveData.value = false
        })
    }

    fun emailRegisterByCheckCode(
        email: String,
        checkCode: String,
        password: String,
        ggc: String,
        googlepushtoken:String
    ) {
        launch({
            loadStatusLiveData.value = true
            val req = EmailRegisterByCheckCodeReq(email, checkCode, password, ggc,googlepushtoken)
            emailRegisterResp.value = meRepository.emailRegisterByCheckCode(req)
            loadStatusLiveData.value = false
        }, {
            loadStatusLiveData.value = false
        })
    }

    /**
     * Never sets the loading flag to true itself. It only clears it, so a caller that wants the
     * indicator shown must set it beforehand.
     */
    fun emailResetPassword(email: String, checkCode: String, newPassword: String) {
        launch({
            val req = EmailResetPasswordReq(email, checkCode, newPassword)
            emailResetPasswordResp.value = meRepository.emailResetPassword(req)
            loadStatusLiveData.value = false
        }, {
            loadStatusLiveData.value = false
        })
    }

    /**
     * type 1注册时发送，2 找回密码时发送
     */
    fun sendVcode(email: String) {
        launch({
            loadStatusLiveData.value = true
            // Sends type 1.
            val req = EmailSentCheckCodeReq(email, 1)
            codeResp.value = meRepository.sendVcode(req)
            loadStatusLiveData.value = false
        }, {
            loadStatusLiveData.value = false
        })
    }
    fun sendVcodeByFind(email: String) {
        launch({
            // Type 2 is sent. Unlike sendVcode, this does not raise the loading flag, so it relies
            // on the flag that checkIsEmailRegister already set.
            val req = EmailSentCheckCodeReq(email, 2)
            codeResp.value = meRepository.sendVcode(req)
            loadStatusLiveData.value = false
        }, {
            loadStatusLiveData.value = false
        })
    }
}
