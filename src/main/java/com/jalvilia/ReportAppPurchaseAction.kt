/*
 * Reports one app purchase through PayRepository on the IO dispatcher, ignoring its result and any
 * exception.
 */
package com.jalvilia

import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportAppPurchaseAction(
    private val request: ReportAppPurchaseRequest
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                // The exception is caught here, so a failed report is not rethrown to the calling
                // coroutine.
                PayRepository.reportAppPurchase(request)
            } catch (e: Exception) {
                null
            }
        }
    }
}
