/*
 * Binds card-package entries to a list row for item type 0, the only layout registered. On each
 * bind, convert first resets the masks, count badge, texts, background and image, because recycled
 * rows keep whatever the last bind set. It then chooses the label, text color and artwork by
 * cardType. selectPos is read on every bind to decide which row gets the selected background, so
 * rows must be rebound after it changes.
 */
package com.jalvilia.adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.net.response.CountAllTaskCardResp.CardPackage
import com.jalvilia.util.RoundCornerUtils

class WordPackageTaskAdapter(homePageRecommendList: MutableList<CardPackage>?) : BaseMultiItemQuickAdapter<CardPackage, BaseViewHolder>(homePageRecommendList) {

    /**
     * Adapter position that gets the selected background. It starts at 0, so the first row is
     * highlighted until this is set from outside.
     */
    var selectPos = 0

    init {
        // Only itemType 0 is mapped to a layout, and convert fills only that case.
        addItemType(0, R.layout.item_card_type_layout)
    }

    public override fun convert(baseViewHolder: BaseViewHolder, card: CardPackage) {
        val mContext = baseViewHolder.itemView.context

        when (card.itemType) {
            0 -> {
                //卡包层
                val rl_my_card = baseViewHolder.getView<RelativeLayout>(R.id.rl_my_card)
                val rl_mask = baseViewHolder.getView<RelativeLayout>(R.id.rl_mask)
                val rl_mask_abc = baseViewHolder.getView<RelativeLayout>(R.id.rl_mask_abc)

                // Both masks start hidden, and only cardType 2 turns one back on, so a recycled
                // row never shows a mask left over from an earlier bind.
                rl_mask.visibility = View.GONE
                rl_mask_abc.visibility = View.GONE
                // The highlight is compared against the current adapter position, so it follows
                // the row's place in the list rather than the card it shows.
                if (selectPos == baseViewHolder.adapterPosition) {
                    rl_my_card.background = ContextCompat.getDrawable(mContext, R.drawable.bg_card_select)
                } else {
                    rl_my_card.background = null
                }

                val tv_card_type = baseViewHolder.getView<TextView>(R.id.tv_card_type)
                val tv_click_open = baseViewHolder.getView<TextView>(R.id.tv_click_open)
                // These texts are cleared here because only cardType 0 sets tv_click_open and only
                // cardType 2 sets tv_abc_pack.
                tv_click_open.text = ""
                val tv_abc_pack = baseViewHolder.getView<TextView>(R.id.tv_abc_pack)
                tv_abc_pack.text = ""
                val tv_package_count = baseViewHolder.getView<TextView>(R.id.tv_package_count)
                // A count of 150 shows "+99", a count of 5 shows "5", and zero or a negative count
                // hides the badge.
                if (card.count > 0) {
                    if (card.count > 99) {
                        tv_package_count.text = "+99"
                    } else {
                        tv_package_count.text = "" + card.count
                    }

                    tv_package_count.visibility = View.VISIBLE
                } else {
                    tv_package_count.text = ""
                    tv_package_count.visibility = View.GONE
                }
                val iv_package_img = baseViewHolder.getView<ImageView>(R.id.iv_package_img)
                val rl_my_card_book_img = baseViewHolder.getView<RelativeLayout>(R.id.rl_my_card_book_img)
                rl_my_card_book_img.background = null
                // Cancels any Glide load still targeting this recycled ImageView, so it cannot
                // later replace the drawable set below.
                Glide.with(mContext).clear(iv_package_img)
                // Cases 0, 1 and 2 each set a label, a color and an image, and case 2 may load a
                // remote one.
                when (card.cardType) {
                    0 -> {
                        //待鉴定
                        tv_card_type.setText(R.string.to_be_opened)
                        tv_card_type.setTextColor(ContextCompat.getColor(mContext, R.color.colorFECDFF))
                        tv_click_open.setText(R.string.click_to_open)
                        iv_package_img.setImageResource(R.drawable.bg_no_open_package)
                    }
                    1 -> {
                        tv_card_type.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFBC6C))
                        tv_card_type.setText(R.string.compound_card)
                        iv_package_img.setImageResource(R.drawable.bg_compound_package)
                    }
                    2 -> {
                        tv_card_type.text = card.cardName
                        tv_abc_pack.text = card.cardName
                        // TextUtils.isEmpty is true for both null and "", so either falls back to
                        // the bundled artwork with the abc mask.
                        if (TextUtils.isEmpty(card.itemImage)) {
                            iv_package_img.setImageResource(R.drawable.bg_abc_package)
                            tv_card_type.setTextColor(ContextCompat.getColor(mContext, R.color.color614D6F))
                            rl_mask.visibility = View.GONE
                            rl_mask_abc.visibility = View.VISIBLE
                        } else {
                            rl_my_card_book_img.background = ContextCompat.getDrawable(mContext, R.drawable.bg_card_img_select)
                            // The bundled artwork shows until the load finishes, then the image is
                            // center-cropped with corners rounded by the dp2px result.
                            Glide.with(mContext).load(card.itemImage)
                                    .placeholder(R.drawable.bg_abc_package)
                                    .transform(
                                            CenterCrop(),
                                            RoundedCorners(
                                                    RoundCornerUtils.dp2px(
                                                            mContext,
                                                            mContext.resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)
                                                    )
                                            )
                                    ).into(iv_package_img)
                            tv_card_type.setTextColor(ContextCompat.getColor(mContext, R.color.colorFED7FF))
                            // The plain mask goes with a loaded image and the abc mask with the
                            // fallback, so the two are never visible together.
                            rl_mask.visibility = View.VISIBLE
                            rl_mask_abc.visibility = View.GONE
                        }

                    }

                }

            }

        }
    }
}
