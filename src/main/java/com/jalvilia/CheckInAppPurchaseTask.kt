/*
 * Runs on the IO dispatcher and sends the purchase check to the server. It then reloads the
 * purchase history for the product and posts three refresh events for pay, diamond and
 * payment-success listeners. Exceptions in either step are caught here, and the task simply ends.
 */
package com.jalvilia

import app.billing.BillingManager
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import eventbus.EventChannel as EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckInAppPurchaseTask(
    private val app: App,
    private val request: CheckInAppPurchaseRequest,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                PayRepository.checkInAppPurchase(request)
            } catch (e: Exception) {
                // If the server check throws, the task stops here, and no history reload or event
                // follows for that purchase.
                return@withContext
            }
            try {
                BillingManager.getInstance()
                    .loadPurchaseHistory(request.priductId, null)
                // The pay event's amount comes from app.skuDetails, so it reflects whichever
                // product details the app stored last.
                EventBus.with("Refresh_Pay", PayEvent::class.java)
                    .post(
                        PayEvent(
                            1,
                            true,
                            request.unit.orEmpty(),
                            PayUtil.getPriceAmountMicros(app.skuDetails)
                        )
                    )
                EventBus.with("Refresh_Diamond", String::class.java).post("")
                EventBus.with("refresh_pay_event", PaySuccessEvent::class.java).post(
                    PaySuccessEvent(
                        1,
                        true,
                    )
                )
            } catch (e: Exception) {
                // Failures while notifying listeners are ignored.
            }
        }

    }
}
