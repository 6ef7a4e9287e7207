/*
 * Request with no fields of its own; the call name is signIn.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SignInSuccessfullyRequest : BaseRequest("signIn", "1.0")
