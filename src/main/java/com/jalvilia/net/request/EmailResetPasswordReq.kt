/*
 * Builds the EmailResetPassword request, version 1.0, from email, code and new password.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailResetPasswordReq (
    var email: String,
    var checkCode: String,
    var newPassword: String
) : BaseRequest("EmailResetPassword", "1.0")
