package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveChapterQuestionAnswerReq(
    var novelId: String,
    var chapterId: String,
    var questionId: Int,
    var answerId: Int,
    var rightAnswer: Int
) : BaseRequest("saveChapterQuestionAnswer", "1.0")
