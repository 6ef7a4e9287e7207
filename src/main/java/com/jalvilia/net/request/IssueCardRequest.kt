/*
 * Builds a BaseRequest for method "issueCard", version "1.0", adding no fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class IssueCardRequest : BaseRequest("issueCard", "1.0")
