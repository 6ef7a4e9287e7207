/*
 * Request identifying a task and a card, where taskCardId may be null; the companion defines
 * "single" and "multiple".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CardOverTurnRequest(
    var taskId: String, var type: String, var taskCardId: String?
) : BaseRequest("cardOverTurn", "1.0") {

    companion object {
        const val SINGLE = "single"
        const val MULTIPLE = "multiple"
    }
}
