/*
 * Holds data binding adapters, exposed as static methods through @JvmStatic on the companion, that
 * turn layout attributes into view updates. They cover Glide image loads with a default book-list
 * error image, a like animation toggle, bold text, a gift caption, a gender icon, chapter text
 * trimming, and share or article icons chosen by code. The adapters share no state, and each one
 * works only on the view and value it is given.
 */
package com.jalvilia.util.databinding

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.novel.jalvilia.R
import com.jalvilia.net.response.WordCard
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.LikeView
import com.jalvilia.widget.RoundImageView
import kotlin.jvm.JvmStatic

class BindingHelper {

    companion object {

        @BindingAdapter("animationFinish")
        @JvmStatic
        fun finishAnimation(view: LikeView, isFinished: Boolean) {
            if (isFinished) view.animationOff() else view.animationOn()
        }

        /**
         * Registered for imageUrl, like the CircleImageView overload further down; data binding
         * picks the one that matches the bound view's type, and the error image stands in when
         * loading fails.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: RoundImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .error(R.drawable.ic_book_list_default)
                .into(view)
        }

        /**
         * Same Glide chain as loadImage, bound under its own circleImageUrl attribute.
         */
        @BindingAdapter("circleImageUrl")
        @JvmStatic
        fun loadImageUrl(view: CircleImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .error(R.drawable.ic_book_list_default)
                .into(view)
        }

        @BindingAdapter("isBold")
        @JvmStatic
        fun setBold(view: TextView, isBold: Boolean) {
            // Both branches set a style, so a rebound view drops bold left over from an earlier
            // binding.
            if (isBold) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }

        /**
         * Builds the someone_present string with a display name, then appends giftTime with no
         * separator. Only cardMode "gift" uses giftUserName; any other non-empty mode uses the
         * app_name resource, and a null or empty cardMode clears the text.
         */
        @BindingAdapter("dealGiftName")
        @JvmStatic
        fun setGiftName(tv_gift_name: TextView, card: WordCard) {
            val context = tv_gift_name.context
            if (!TextUtils.isEmpty(card.cardMode)) {
                if (card.cardMode == "gift") {
                    if (!TextUtils.isEmpty(card.giftUserName)) {
                        // Names over 10 characters are cut to the first 10 plus an ellipsis, so
                        // the 12-character "abcdefghijkl" becomes "abcdefghij...".
                        if (card.giftUserName.length > 10) {
                            val substring = card.giftUserName.substring(0, 10)
                            tv_gift_name.text =
                                context.getString(R.string.someone_present, "$substring...") + card.giftTime
                        } else {
                            tv_gift_name.text =
                                context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                        }
                    } else {
                        // Reached only when giftUserName is empty, and that empty value is passed
                        // to the format as it is.
                        tv_gift_name.text =
                            context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                    }
                } else {
                    tv_gift_name.text =
                        context.getString(
                            R.string.someone_present,
                            context.getString(com.bytedance.R.string.app_name)
                        ) + card.giftTime
                }
            } else {
                tv_gift_name.text = ""
            }
        }

        /**
         * State 1 puts the man icon and state 2 the woman icon at the end of the text. Any other
         * value removes all compound drawables, which clears an icon left by an earlier binding.
         */
        @BindingAdapter("afterSexIcon")
        @JvmStatic
        fun setSexIcon(v: TextView, state: Int) {
            if (state == 1) {
                v.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(v.context, R.drawable.icon_man_small),
                    null
                )
            } else if (state == 2) {
                v.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(v.context, R.drawable.icon_woman_small),
                    null
                )
            } else {
                v.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        @BindingAdapter("trimChapter")
        @JvmStatic
        fun setTrimChapter(v: TextView, content: String?) {
            // Null or empty content returns early and leaves the view's current text in place.
            if (content.isNullOrEmpty()) return
            // Turn full-width spaces into ASCII spaces, then trim both ends
            val normalized = content.replace('\u3000', ' ')
            var start = 0
            var end = normalized.length - 1
            var startFound = false
            while (start <= end) {
                val index = if (startFound) end else start
                val match = normalized[index] <= ' '
                if (startFound) {
                    if (!match) break
                    end--
                } else {
                    if (match) {
                        start++
                    } else {
                        startFound = true
                    }
                }
            }
            // For all-blank input, start ends at end+1, so the result is "".
            v.text = normalized.subSequence(start, end + 1).toString()
        }

        /**
         * Second imageUrl adapter, used when the bound view is a CircleImageView.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: CircleImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .error(R.drawable.ic_book_list_default)
                .into(view)
        }

        /**
         * Maps a share channel or article action code to its icon; null or an unrecognized code
         * leaves the current image unchanged.
         */
        @BindingAdapter("imagePath")
        @JvmStatic
        fun loadImage(view: ImageView, originCode: String?) {
            if (originCode == null) return
            when (originCode) {
                "share_DisLike" -> view.setImageResource(R.drawable.icon_dislike)
                "WechatMoments" -> view.setImageResource(R.drawable.icon_wechatmoments)
                "Wechat" -> view.setImageResource(R.drawable.wechat_share)
                "Messenger" -> view.setImageResource(R.drawable.messenger_share)
                "Line" -> view.setImageResource(R.drawable.line_share)
                "Whatsapp" -> view.setImageResource(R.drawable.whatsapp_share)
                "Facebook" -> view.setImageResource(R.drawable.facebook_share)
                "Zalo" -> view.setImageResource(R.drawable.zalo_share)
                "Twitter" -> view.setImageResource(R.drawable.twitter_share)
                "Telegram" -> view.setImageResource(R.drawable.telegram_share)
                "Email" -> view.setImageResource(R.drawable.email_share)
                "System" -> view.setImageResource(R.drawable.system_share)
                "Copy" -> view.setImageResource(R.drawable.copy_share)

                "articleCollectyes" -> view.setImageResource(R.drawable.icon_article_collect_yes)
                "articleCollectno" -> view.setImageResource(R.drawable.icon_article_collect_no)
                "articleReport" -> view.setImageResource(R.drawable.icon_article_report)
                "articlereisrecommendyes" -> view.setImageResource(R.drawable.icon_info_recommend_yes)
                "articlereisrecommendno" -> view.setImageResource(R.drawable.icon_info_recommend_no)
            }
        }
    }

}
