package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveChapterQuestionDoubleReq(var rewardRecordId: Int) :
    BaseRequest("saveChapterQuestionDouble", "1.0")
