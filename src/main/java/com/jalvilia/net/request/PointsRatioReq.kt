/*
 * Request with no fields of its own, naming pointsRatio, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PointsRatioReq : BaseRequest("pointsRatio", "1.0")
