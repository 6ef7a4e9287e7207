/*
 * Wraps the email-account calls of ApiEngine.apiService as suspend functions, so callers must run
 * them from a coroutine. Each function passes its request object straight to the matching service
 * method and returns that method's result unchanged. The country query is the one exception: it
 * unwraps the response before returning it.
 */
package com.jalvilia.page.login.email

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.net.request.QueryCountryByReq
import com.jalvilia.net.response.AvailableCountry

class EmailRepository{

    suspend fun sendVcode(emailSentCheckCodeReq: EmailSentCheckCodeReq) = ApiEngine.apiService.emailSentCheckCode(emailSentCheckCodeReq)

    suspend fun checkIsEmailRegister(emailIsItRegisteredReq: EmailIsItRegisteredReq) = ApiEngine.apiService.checkIsEmailRegister(emailIsItRegisteredReq)
    suspend fun emailRegisterByCheckCode(emailRegisterByCheckCodeReq: EmailRegisterByCheckCodeReq) = ApiEngine.apiService.emailRegisterByCheckCode(emailRegisterByCheckCodeReq)
    suspend fun emailLogin(emailLoginReq: EmailLoginReq) = ApiEngine.apiService.emailLogin(emailLoginReq)
    suspend fun emailResetPassword(emailResetPasswordReq: EmailResetPasswordReq) = ApiEngine.apiService.emailResetPassword(emailResetPasswordReq)

    /**
     * Returns only the responseData of the country response, dropping the rest of the wrapper, so
     * callers must handle a null result.
     */
    suspend fun queryCountryByIpRequest(req: QueryCountryByReq): AvailableCountry? {
        return ApiEngine.apiService.queryCountry(req).responseData
    }
}
