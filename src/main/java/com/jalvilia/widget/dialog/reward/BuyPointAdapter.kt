/*
 * Binds each BuyPoint to one row of a points or subscription list. The title comes from the time
 * unit and day count. The first tip line shows either a subscription price with an optional
 * highlighted trial note, or a points cost. A struck-through line shows the original points price.
 * Clicking tv_get opens a JifenDialog whose flags depend on whether userGold exceeds the item's
 * gold. Clicking tv_subscribe starts a store subscription through BillingManager. Colours switch
 * between a day and a night palette taken from ReadSettingUtil.
 */
package com.jalvilia.widget.dialog.reward

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.page.read.dialog.JifenDialog
import com.lxj.xpopup.XPopup
import java.util.regex.Matcher
import java.util.regex.Pattern

class BuyPointAdapter(
    private val mContext: Context,
    data: MutableList<BuyPointResponse.BuyPoint>?,
    private val userGold: Long
) :
    BaseQuickAdapter<BuyPointResponse.BuyPoint, BaseViewHolder>(
        R.layout.item_buy_point_view, data
    ) {

    override fun convert(holder: BaseViewHolder, item: BuyPointResponse.BuyPoint) {
        // Any timeUnit other than "day" is treated as months, with a separate month string used
        // when the count is exactly 1.
        if (item.timeUnit == "day") {
            holder.setText(
                R.id.tv_title, mContext.getString(R.string.free_days, item.days.toString() + ""))
        }else{
            if (item.days ==1){
                holder.setText(
                    R.id.tv_title, mContext.getString(R.string.free_months2, item.days.toString() + ""))
            }else{
                holder.setText(
                    R.id.tv_title, mContext.getString(R.string.free_months, item.days.toString() + ""))
            }

        }
        // Only items with allowSubscribe == 1 show a price and a subscribe button; every other
        // value shows just the points cost and hides that button.
        if (item.allowSubscribe == 1) {
            // With additionalDays of 0 the trial note is left out of the tip entirely.
            val trial = if (item.additionalDays == 0) "" else "(${
                mContext.getString(
                    R.string.free_trial,
                    item.additionalDays.toString() + ""
                )
            })"
            var price: String? = ""
            // If product details for this code are not loaded, price stays empty and the server's
            // paymentPlatformAmount is shown instead.
            val details: ProductDetails? =
                BillingManager.getInstance().getSkuDetails(item.paymentPlatformProductCode)
            if (details != null) {
                price = PayUtil.getFormattedPrice(details)
            }
            // Prefer the store's localized price, fall back to the server amount
            val subscribe =
                "${mContext.getString(R.string.spend)} ${if (TextUtils.isEmpty(price)) item.paymentPlatformAmount else price}$trial/${item.goldCustom}${
                    mContext.getString(
                        R.string.points
                    )
                }"

            // The target is compiled as a regex, so the outer parentheses act as a group and the
            // span covers the trial text inside them. When additionalDays is 0 that text is
            // absent, so nothing is coloured.
            holder.setText(
                R.id.tv_tips_1,
                highlight(
                    mContext,
                    subscribe,
                    "(${mContext.getString(R.string.free_trial, item.additionalDays.toString() + "")})",
                    "#FF992C", 0, 0
                )
            )
            holder.setGone(R.id.tv_subscribe, false)
        } else {
            holder.setText(
                R.id.tv_tips_1,
                mContext.getString(R.string.spend_points, item.goldCustom.toString() + "")
            )
            holder.setGone(R.id.tv_subscribe, true)
        }
        // The label is set even when the button is hidden, so a recycled row never keeps another
        // item's state.
        if (item.subscriptionStatus==1){
            holder.setText(
                R.id.tv_subscribe,
                R.string.subscribed)
        }else{
            holder.setText(
                R.id.tv_subscribe,
                R.string.subscribe)
        }
        holder.setText(
            R.id.tv_tips_2,
            mContext.getString(
                R.string.origin_price
            ) + item.originalPriceCustom + mContext.getString(R.string.points)
        )
        val textView = holder.getView<TextView>(R.id.tv_tips_2)
        // Assigning flags replaces every paint flag, including anti-aliasing, so anti-aliasing is
        // turned back on in the next line.
        textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        textView.paint.isAntiAlias = true

        holder.getView<View>(R.id.tv_get).setOnClickListener {
            // The comparison is strict. With userGold 100 and gold 100 the else branch runs and
            // the dialog gets false and 0 instead of true and 2.
            if (userGold > item.gold) {
                // The popup is shown only when the adapter was built with an Activity; otherwise
                // the click does nothing.
                if (mContext is Activity) {
                    // The dialog reuses the title already rendered in this row, so it matches the
                    // day/month wording chosen above.
                    val tv_title = holder.getView<TextView>(R.id.tv_title)
                    XPopup.Builder(
                        mContext
                    ).asCustom(
                        JifenDialog(
                            mContext,
                            tv_title.text.toString(),
                            mContext.getString(R.string.spend_points, item.gold.toString() + ""),
                            item, true, 2
                        )
                    ).show()
                }
            } else {
                if (mContext is Activity) {
                    val tv_title = holder.getView<TextView>(R.id.tv_title)
                    XPopup.Builder(
                        mContext
                    ).asCustom(
                        JifenDialog(
                            mContext,
                            tv_title.text.toString(),
                            mContext.getString(R.string.spend_points, item.gold.toString() + ""),
                            item, false, 0
                        )
                    ).show()
                }
            }
        }
        holder.getView<View>(R.id.tv_subscribe).setOnClickListener {
            if (mContext is Activity) {
                // When billing is not available the click is silently ignored.
                if (BillingManager.getInstance().isAvailable()) {
                        // The card class is stored on HomeActivity before the purchase starts, so
                        // it holds this item's id during the store flow.
                        HomeActivity.cardClassId = item.cardClassId.toString()
                        BillingManager.getInstance().subscribe(
                            mContext as Activity,
                            item.paymentPlatformProductCode
                        )

                }
            }
        }
        // All base colours are applied first. The subscribed overrides below must come after them,
        // or the base colours would win.
        if (ReadSettingUtil.isDay()) {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"))
            holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"))
            holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"))
            holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber)
            holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber)
            holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#ff492412"))
            holder.setTextColor(R.id.tv_get, Color.parseColor("#ffffda9b"))
            holder.setBackgroundResource(
                R.id.rl_container,
                R.drawable.bg_subscribe
            )
            // A subscribed item gets a muted button style that replaces the normal subscribe
            // colours just set.
            if (item.subscriptionStatus==1){
                holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#d4c9b9"))
                holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2)
            }
        } else {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#B4AB9C"))
            holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#D4AD87"))
            holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#6D655F"))
            holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night)
            holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber_night)
            holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#492412"))
            holder.setTextColor(R.id.tv_get, Color.parseColor("#C19D79"))
            holder.setBackgroundResource(
                R.id.rl_container,
                R.drawable.bg_subscribe_night
            )
            if (item.subscriptionStatus==1){
                holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#514a40"))
                holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night2)
            }
        }
    }

    companion object {

        /**
         * Colours every match of target in text with the colour string transTxt. Each span is
         * widened by headOffset before the match and tailOffset after it. The offsets must keep
         * each span inside the text, or setSpan fails.
         */
        fun highlight(
            context: Context?,
            text: String?,
            target: String?,
            transTxt: String?,
            headOffset: Int,
            tailOffset: Int
        ): SpannableString {
            val sText = SpannableString(text)
            // The target is treated as a regular expression, not literal text, so special
            // characters in it change what matches.
            val p: Pattern = Pattern.compile(target)
            val m: Matcher = p.matcher(text)
            // Each match gets its own span, so repeated occurrences are all coloured.
            while (m.find()) {
                val start: Int = m.start()
                val end: Int = m.end()
                sText.setSpan(
                    ForegroundColorSpan(Color.parseColor(transTxt)),
                    start - headOffset,
                    end + tailOffset,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return sText
        }
    }
}
