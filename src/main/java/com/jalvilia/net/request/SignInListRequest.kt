/*
 * Request with no fields of its own; the call name is getSignInList.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SignInListRequest : BaseRequest("getSignInList", "1.0")
