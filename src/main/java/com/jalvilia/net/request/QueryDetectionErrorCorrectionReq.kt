package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryDetectionErrorCorrectionReq : BaseRequest("detectionErrorCorrection", "1.0")
