/*
 * Binds a list of WordCard items into a RecyclerView with one layout per card kind: unopened cards
 * that flip over, opened single cards, composed cards that show a five-column grid of small book
 * cells, and empty placeholders. convert branches on cardType, finds the row's views and fills
 * them, using Glide for cover images and NovelDetailActivity for taps on a cover. Flipping an
 * unopened card runs two inflated animators, sets the card's mIsShowBack flag and, for a tap on
 * the card itself, sends a turn-over request whose non-null reply is posted as an "OpenOneCard"
 * event. The public selectPos decides which row's card reacts to taps, and mIsShowBack lives on
 * the data item, so the flipped state survives rebinds and recycling.
 */
package com.jalvilia.adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.novel.jalvilia.R
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.response.UserCard
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.RoundCornerUtils
import com.jalvilia.widget.dialog.SendCardDialog
import com.blankj.utilcode.util.ToastUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import popup.DialogFactory
import eventbus.EventChannel as EventBus
/**
 * The incoming list is cast to MutableList and handed to the base adapter as its data, so the
 * adapter works on the caller's list rather than a copy it made.
 */
class WordCollectTaskAdapter(private val mContext: Activity, homePageRecommendList: List<WordCard>?) :
    BaseMultiItemQuickAdapter<WordCard, WordCollectTaskAdapter.CardViewHolder>(homePageRecommendList as MutableList<WordCard>?) {
    /**
     * Holder that also keeps an optional overlay view for tinting.
     */
    class CardViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * findViewById returns null when the inflated layout has no view with this id, so
         * setOverlayColor then does nothing.
         */
        private val overlay: View? = itemView.findViewById(R.id.overlay)

        fun setOverlayColor(@ColorInt color: Int) {
            overlay?.setBackgroundColor(color)
        }
    }
    /**
     * Camera distance for the 3D flip, in pixels: density × 16000, so a density of 2.0 gives
     * 32000. It is applied to both faces of an unopened card.
     */
    private val scale: Float
    /**
     * Adapter position of the only unopened card that a tap on its body can flip. It starts at 0
     * and nothing in this class changes it, so code outside must keep it in step with the card in
     * focus.
     */
    var selectPos: Int = 0
    init {
        // Maps each view-type key to its layout. Keys -1 and -3 share the same empty layout and
        // differ only in how convert fills the name text.
        addItemType(0, R.layout.item_collect_card_layout)
        addItemType(1, R.layout.item_collect_card_composed)
        addItemType(2, R.layout.item_collect_card_opne_single)
        addItemType(-1, R.layout.item_card_wait_open_empty)
        addItemType(-2, R.layout.item_card_compound_empty)
        addItemType(-3, R.layout.item_card_wait_open_empty)
        val scale = mContext.getResources().displayMetrics.density
        this.scale = scale * 16000
    }

    /**
     * Sends a "single" turn-over request for this card's task and task-card ids. The card has
     * already been marked as shown before this runs, so the flag stays set whatever the server
     * answers.
     */
    private fun openCard(context: Context, card: WordCard) {
        val taskId = card.taskId
        val taskCardId = card.taskCardId
        val cardOverTurnRequest = CardOverTurnRequest(taskId, "single", taskCardId)
        JavaToKotlinNet.cardOverTurn(cardOverTurnRequest, object : J2KCallBack {
            // Only a non-null reply posts the card on the "OpenOneCard" channel. A null reply
            // posts nothing and shows no error.
            override fun backT(data: Any?) {
                if (data != null) {
                    EventBus.get("OpenOneCard")
                        .post(card)
                }
            }
        })
    }

    /**
     * Wraps a SendCardDialog for this card in a cancelable dialog built by DialogFactory, using
     * the hosting activity as context.
     */
    private fun sendOneCard(card: WordCard) {
        val sendCardDialog = SendCardDialog(mContext, card)
        DialogFactory.DialogBuilder(mContext)
            .setCancelable(true)
            .setCustomView(sendCardDialog).show()
    }

    /**
     * Called for every bind, including rebinds of recycled holders. Each branch must therefore set
     * every view it uses, so that no state is left over from a card bound earlier.
     */
    override fun convert(baseViewHolder: CardViewHolder, card: WordCard) {
        val context = baseViewHolder.itemView.context
        // Loaded from assets on each bind. The -3, -2, 2 and 0 branches apply it to the card name,
        // while branch 1 loads its own font.
        val iconfont: Typeface = Typeface.createFromAsset(context.getAssets(), "fonts/constanb.ttf")

        when (card.cardType) {
            -3 -> {
                // Placeholder that shows the card name and forces it visible, undoing the GONE
                // that a -1 bind may have set on this shared layout.
                val tvCardResource = baseViewHolder.getView<TextView>(R.id.tv_card_name)
                val tvLackCard = baseViewHolder.getView<TextView>(R.id.tv_lack_card)
                tvCardResource.setTypeface(iconfont)
                tvCardResource.setVisibility(View.VISIBLE)
                tvCardResource.text = card.cardName

            }
            -2 -> {
                // Sets the name text only and leaves its visibility as the layout or an earlier
                // bind left it.
                val tvCardResource = baseViewHolder.getView<TextView>(R.id.tv_card_name)
                val tvLackCard = baseViewHolder.getView<TextView>(R.id.tv_lack_card)
                tvCardResource.setTypeface(iconfont)
                tvCardResource.text = card.cardName

            }
            -1 -> {
                // Hides the name. Because -3 uses the same layout, the -3 branch has to set it
                // back to VISIBLE.
                val tvCardResource = baseViewHolder.getView<TextView>(R.id.tv_card_name)
                val tvLackCard = baseViewHolder.getView<TextView>(R.id.tv_lack_card)
                tvCardResource.setVisibility(View.GONE)
            }
            1 -> {
                // Composed card: a title, a card code and a grid built from card.userCardList.
                val tvWords = baseViewHolder.getView<TextView>(R.id.tv_compose_words)
                val tvCardId = baseViewHolder.getView<TextView>(R.id.tv_card_id)
                val rvAllCardWordList = baseViewHolder.getView<RecyclerView>(R.id.rv_words)
                val mDatas: MutableList<UserCard> = ArrayList()

                tvWords.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/tahomabd.ttf"))
                // Every "#" in the name becomes a space, so "A#B" is shown as "A B". An empty name
                // gives an empty title.
                if (!TextUtils.isEmpty(card.cardName)) {
                    var name = ""
                    try {
                        val cardName = card.cardName
                        name = cardName.replace("#".toRegex(), " ")
                    } catch (e: Exception) {
                        name = card.cardName
                    }

                    tvWords.text = name
                } else {
                    tvWords.text = ""
                }
                tvCardId.text = card.cardCode
                run {
                    // Pads each inner list in place with blank UserCard() entries up to a multiple
                    // of five, so each group fills whole grid rows. Because the card's own lists
                    // are changed, a later bind finds them already padded and adds nothing more.
                    val iterator: Iterator<*> = card.userCardList.iterator()
                    while (iterator.hasNext()) {
                        val wordList: MutableList<UserCard> = iterator.next()!! as MutableList<UserCard>
                        // Worked sizes: 7 leaves remainder 2, so 3 blanks are added (10); 3 gets 2
                        // blanks (5); 0 gets 5; 5 and 10 stay as they are.
                        if (wordList.size > 5 && wordList.size % 5 != 0) {
                            val remainder = wordList.size % 5
                            for (i in 0 until 5 - remainder) {
                                wordList.add(UserCard())
                            }
                        } else if (wordList.size < 5) {
                            val addModel = 5 - wordList.size
                            for (i in 0 until addModel) {
                                wordList.add(UserCard())
                            }
                        }
                    }
                }
                // Flattens the groups in order into mDatas and stops at 25 entries, which is at
                // most five rows of five. Entries past 25 are not shown.
                val it = card.userCardList.iterator()
                while (it.hasNext() && mDatas.size < 25) {
                    val cardWords = it.next()
                    for (word in cardWords) {
                        mDatas.add(word)
                        if (mDatas.size >= 25) break
                    }
                }
                // Inner adapter for the small cells. A cell with cardType 0, which is what the
                // padding is expected to have, is hidden. A cell with cardType 1 shows the word,
                // cover and click. Any other value leaves the cell as it was last bound.
                val adapter: CommonAdapter<UserCard> = object :
                    CommonAdapter<UserCard>(context, R.layout.item_collect_card_small_word_compound, mDatas) {
                    override fun convert(holder: ViewHolder, userCard: UserCard, position: Int) {
                        if (userCard.cardType == 0) {
                            holder.setVisible(R.id.rl_collect_card_small_layout, false)
                        } else if (userCard.cardType == 1) {
                            holder.setVisible(R.id.rl_collect_card_small_layout, true)
                            holder.setText(R.id.tv_word, userCard.cardName)
                            // novelId!! throws when the id is null. The catch turns that failure,
                            // or one from open, into a short toast instead of a crash.
                            holder.setOnClickListener(R.id.rl_collect_card_small_layout, View.OnClickListener {
                                try {
                                    NovelDetailActivity.open(context, userCard.novelId!!)
                                } catch (e: Exception) {
                                    ToastUtils.showShort("小说id有问题")
                                }
                            })
                            // Loads with the activity (mContext), not the item view's context,
                            // center-cropped and rounded by the radius RoundCornerUtils derives
                            // from dp_1. The default book image stands in while loading and on
                            // error.
                            Glide.with(mContext).load(userCard.itemImage)
                                .transform(
                                    CenterCrop() ,
                                    RoundedCorners(
                                        RoundCornerUtils.getRoundRadius(
                                            context,
                                            context.getResources()
                                                .getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_1)
                                        )
                                    )
                                )
                                .placeholder(R.drawable.ic_book_list_default)
                                .error(R.drawable.ic_book_list_default)
                                .into(holder.getView<ImageView>(R.id.iv_book_cover))
                        }
                    }
                }
                // A new layout manager and adapter are set on every bind, so the grid always
                // reflects the mDatas built just above.
                rvAllCardWordList.layoutManager = GridLayoutManager(context, 5)
                rvAllCardWordList.adapter = adapter

            }
            2 -> {
                // Opened single card. An empty image URL clears the ImageView so a recycled holder
                // does not keep the previous cover.
                val imgBook = baseViewHolder.getView<ImageView>(R.id.iv_card_book_img)
                if (!TextUtils.isEmpty(card.itemImage)) {
                    Glide.with(context).load(card.itemImage)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                RoundCornerUtils.getRoundRadius(
                                    context,
                                    context.getResources()
                                        .getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)
                                )
                            )
                        )
                        .into(imgBook)
                } else {
                    imgBook.setImageDrawable(null)
                }
                // Only cards whose itemType is 1 open the novel detail page, using itemId as a
                // string. Other types ignore the tap.
                imgBook.setOnClickListener(View.OnClickListener {
                    if (card.itemType == 1) {
                        NovelDetailActivity.open(
                            context,
                            card.itemId.toString()
                        )
                    }
                })
                val cardName = baseViewHolder.getView<TextView>(R.id.tv_open_card_name)
                cardName.setTypeface(iconfont)
                cardName.text = if (TextUtils.isEmpty(card.cardName)) "" else card.cardName
                val tvGiftName = baseViewHolder.getView<TextView>(R.id.tv_gift_name)
                // Origin label. An empty cardMode gives blank text. "gift" formats someone_present
                // with the giver's name, and any other mode formats it with the app name. giftTime
                // is appended straight after the formatted string in both cases.
                if (!TextUtils.isEmpty(card.cardMode)) {
                    if (card.cardMode == "gift") {
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            // A name longer than 10 characters keeps its first 10 and gets "..."
                            // added, so a 14-character name shows as 10 characters plus "...".
                            // Names of 10 or fewer are used unchanged.
                            if (card.giftUserName.length > 10) {
                                tvGiftName.text = context.getString(
                                    R.string.someone_present,
                                    card.giftUserName.substring(0, 10) + "..."
                                ) + card.giftTime
                            } else {
                                tvGiftName.text = context.getString(
                                    R.string.someone_present,
                                    card.giftUserName
                                ) + card.giftTime
                            }
                        } else {
                            tvGiftName.text = context.getString(
                                R.string.someone_present,
                                card.giftUserName
                            ) + card.giftTime
                        }
                    } else {
                        tvGiftName.text = context.getString(
                            R.string.someone_present, context.getString(R.string.app_name)
                        ) + card.giftTime
                    }
                } else {
                    tvGiftName.text = ""
                }

                baseViewHolder.getView<TextView>(R.id.tv_card_num).text =
                    if (!TextUtils.isEmpty(card.cardCode)) card.cardCode else ""
                // The send action is always active for opened single cards. In branch 0 it waits
                // until the card has been flipped.
                baseViewHolder.getView<RelativeLayout>(R.id.rl_present).setOnClickListener {
                    sendOneCard(card)
                }
            }
            0 -> {
                // Unopened card with two stacked faces: rl_collect_card_no_open for the hidden
                // side and rl_collect_card_open for the revealed side. Both faces are inside
                // fl_card, which receives the flip tap.
                val flCard = baseViewHolder.getView<FrameLayout>(R.id.fl_card)
                val rlCollectCardNoOpen = baseViewHolder.getView<RelativeLayout>(R.id.rl_collect_card_no_open)
                val rlCollectCardOpen = baseViewHolder.getView<RelativeLayout>(R.id.rl_collect_card_open)
                val tvGiftName = baseViewHolder.getView<TextView>(R.id.tv_original_info)
                // Same origin text rules as branch 2, written into the tv_original_info label.
                if (!TextUtils.isEmpty(card.cardMode)) {
                    if (card.cardMode == "gift") {
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            if (card.giftUserName.length > 10) {
                                tvGiftName.text = context.getString(
                                    R.string.someone_present,
                                    card.giftUserName.substring(0, 10) + "..."
                                ) + card.giftTime
                            } else {
                                tvGiftName.text = context.getString(
                                    R.string.someone_present,
                                    card.giftUserName
                                ) + card.giftTime
                            }
                        } else {
                            tvGiftName.text = context.getString(
                                R.string.someone_present,
                                card.giftUserName
                            ) + card.giftTime
                        }
                    } else {
                        tvGiftName.text = context.getString(
                            R.string.someone_present, context.getString(R.string.app_name)
                        ) + card.giftTime
                    }
                } else {
                    tvGiftName.text = ""
                }
                val imgBook = baseViewHolder.getView<ImageView>(R.id.iv_card_book_img)
                if (!TextUtils.isEmpty(card.itemImage)) {
                    Glide.with(context).load(card.itemImage)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                RoundCornerUtils.getRoundRadius(
                                    context,
                                    context.getResources()
                                        .getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2)
                                )
                            )
                        )
                        .into(imgBook)
                } else {
                    imgBook.setImageDrawable(null)
                }
                imgBook.setOnClickListener(View.OnClickListener {
                    // The cover stays inert until the card has been flipped, then behaves as in
                    // branch 2.
                    if (card.mIsShowBack && card.itemType == 1) {
                        NovelDetailActivity.open(
                            context,
                            card.itemId.toString()
                        )
                    }
                })

                val cardName = baseViewHolder.getView<TextView>(R.id.tv_open_card_name)
                cardName.setTypeface(iconfont)
                cardName.text = if (TextUtils.isEmpty(card.cardName)) "" else card.cardName
                // Fills the tv_gift_name label on the revealed face using the same rules.
                val tvGiftName2 = baseViewHolder.getView<TextView>(R.id.tv_gift_name)
                if (!TextUtils.isEmpty(card.cardMode)) {
                    if (card.cardMode == "gift") {
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            if (card.giftUserName.length > 10) {
                                tvGiftName2.text = context.getString(
                                    R.string.someone_present,
                                    card.giftUserName.substring(0, 10) + "..."
                                ) + card.giftTime
                            } else {
                                tvGiftName2.text = context.getString(
                                    R.string.someone_present,
                                    card.giftUserName
                                ) + card.giftTime
                            }
                        } else {
                            tvGiftName2.text = context.getString(
                                R.string.someone_present,
                                card.giftUserName
                            ) + card.giftTime
                        }
                    } else {
                        tvGiftName2.text = context.getString(
                            R.string.someone_present, context.getString(R.string.app_name)
                        ) + card.giftTime
                    }
                } else {
                    tvGiftName2.text = ""
                }

                baseViewHolder.getView<TextView>(R.id.tv_card_num).text =
                    if (!TextUtils.isEmpty(card.cardCode)) card.cardCode else ""
                baseViewHolder.getView<RelativeLayout>(R.id.rl_present).setOnClickListener {
                    // Sending is possible only once the card shows its revealed face.
                    if (card.mIsShowBack) {
                        sendOneCard(card)
                    }
                }
                // Resets rotation and alpha that an earlier flip animation may have left on this
                // recycled holder, before visibility is chosen from mIsShowBack.
                rlCollectCardNoOpen.setRotationY(0f)
                rlCollectCardNoOpen.setAlpha(1.0f)
                rlCollectCardOpen.setAlpha(1.0f)
                // mIsShowBack decides which face is visible without any animation, so a card that
                // has already been flipped is drawn open when rebound.
                if (card.mIsShowBack) {
                    rlCollectCardNoOpen.setVisibility(View.GONE)
                    rlCollectCardOpen.setVisibility(View.VISIBLE)
                } else {
                    rlCollectCardNoOpen.setVisibility(View.VISIBLE)
                    rlCollectCardOpen.setVisibility(View.GONE)
                }
                // A large camera distance keeps the Y-axis rotation from looking stretched during
                // the flip.
                rlCollectCardNoOpen.setCameraDistance(scale)
                rlCollectCardOpen.setCameraDistance(scale)
                // Both animator sets are inflated fresh for each bind and captured by the click
                // listeners below, so every holder drives its own pair.
                val setRightOut = AnimatorInflater.loadAnimator(
                    context, R.anim.anim_right_out
                ) as AnimatorSet
                val setLeftIn = AnimatorInflater.loadAnimator(
                    context, R.anim.anim_left_in
                ) as AnimatorSet
                // When the outgoing animation starts, this posts "CardAnimationRunning", makes the
                // revealed face visible so the incoming animation can be seen, and disables clicks
                // on fl_card.
                setRightOut.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        EventBus.get("CardAnimationRunning").post(null)
                        rlCollectCardOpen.setVisibility(View.VISIBLE)
                        super.onAnimationStart(animation)
                        flCard.setClickable(false)
                    }
                })
                // When the incoming animation ends, this hides the unopened face, posts
                // "CardAnimationFinish" and makes fl_card clickable again. The two events bracket
                // each flip.
                setLeftIn.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        rlCollectCardNoOpen.setVisibility(View.GONE)
                        super.onAnimationEnd(animation)
                        EventBus.get("CardAnimationFinish").post(null)
                        flCard.setClickable(true)
                    }
                })
                // A flip needs two conditions: the card is not already shown, and this holder's
                // current adapter position equals selectPos. Any other tap does nothing.
                flCard.setOnClickListener View@{
                    if (card.mIsShowBack) {
                        return@View
                    }
                    if (selectPos != baseViewHolder.getAdapterPosition()) {
                        return@View
                    }
                    // Targets are set just before starting, and the two sets start together, so
                    // one face rotates out while the other rotates in.
                    setRightOut.setTarget(rlCollectCardNoOpen)
                    setLeftIn.setTarget(rlCollectCardOpen)
                    setRightOut.start()
                    setLeftIn.start()
                    // The flag is set before the request is sent, so repeat taps return at once
                    // even while the reply is still pending.
                    card.mIsShowBack = true
                    openCard(context, card)
                }
                // Runs the same flip animation without the selectPos check and without calling
                // openCard. It only sets mIsShowBack locally and sends no request.
                baseViewHolder.getView<Button>(R.id.bt_open_all).setOnClickListener {
                    if (card.mIsShowBack) {
                        return@setOnClickListener
                    }
                    setRightOut.setTarget(rlCollectCardNoOpen)
                    setLeftIn.setTarget(rlCollectCardOpen)
                    setRightOut.start()
                    setLeftIn.start()
                    card.mIsShowBack = true
                }
            }
        }
    }


}
