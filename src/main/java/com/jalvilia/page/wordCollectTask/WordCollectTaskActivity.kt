/*
 * Runs a card-collecting task screen backed by WordCollectTaskViewModel: a horizontal strip of
 * card packages (packList) sits above a scaling carousel of the selected package's cards
 * (cardList). Three LiveData observers drive the UI. The task-detail response sets mTaskId, the
 * titles, the reward text and a countdown. The count response rebuilds the package strip, and the
 * card-list response fills the carousel and sets btType, which decides what the bottom button
 * does. Selecting a package, pulling to refresh and several EventChannel events all end in a
 * page-1 queryTaskCardList for the selected package, while the bottom button's actions go through
 * JavaToKotlinNet calls that usually end in a dialog.
 */
package com.jalvilia.page.wordCollectTask

import span.GradientSpan
import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mvvm.base.BaseViewModelActivity
import com.novel.jalvilia.R
import com.jalvilia.adapter.WordCollectTaskAdapter
import com.jalvilia.adapter.WordCollectTaskAdapter.CardViewHolder
import com.jalvilia.adapter.WordPackageTaskAdapter
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.response.CountAllTaskCardResp.CardPackage
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.wordCollectTask.record.CardRecordActivity
import com.jalvilia.storyon.databinding.ActivityWordCollectTaskLayoutBinding
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.SimpleCountDownTimer
import com.jalvilia.widget.dialog.CollectCardExplainDialog
import com.jalvilia.widget.dialog.ComposedCardDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog.SHOW_TYPE
import com.jalvilia.widget.discretescrollview.DSVOrientation
import com.jalvilia.widget.discretescrollview.transform.ScaleTransformer
import eventbus.EventChannel
import popup.DialogFactory
import java.text.NumberFormat
import kotlin.math.abs

/**
 * Implements OnClickListener itself, so every view registered with setOnClickListener(this) in
 * initView is handled by onClick, which branches on the view id.
 */
class WordCollectTaskActivity :
    BaseViewModelActivity<WordCollectTaskViewModel, ActivityWordCollectTaskLayoutBinding>(),
    OnClickListener {
    /**
     * Created in initView; interpolate uses it to blend between overlayColor and
     * currentOverlayColor while the carousel scrolls.
     */
    private var evaluator: ArgbEvaluator? = null
    /**
     * overlayColor is for cards away from the centre and currentOverlayColor for the centred card;
     * both are read from colour resources in initView.
     */
    private var overlayColor = 0
    private var currentOverlayColor = 0
    private var cardAdapter: WordCollectTaskAdapter? = null
    private var packageTaskAdapter: WordPackageTaskAdapter? = null

    /**
     * Countdown shown in tvCountdownTime; a new one is built on each detail response and onDestroy
     * calls its onFinish.
     */
    private var mTimeCount: SimpleCountDownTimer? = null

    /**
     * Card names from concatCardName with every '#' turned into a space; used in the compound
     * button label and in the type-1 placeholder card.
     */
    var taskName = ""

    /**
     * Cards of the selected package; rebuilt by the card-list observer and edited in place by the
     * PresentCard and OpenOneCard handlers, each edit followed by a cardAdapter notify.
     */
    private var cardList: MutableList<WordCard> = mutableListOf()
    /**
     * Packages in the strip, replaced as a whole by the count observer; position 0 gets its own
     * handling in onClick and in the OpenOneCard handler.
     */
    private var packList: MutableList<CardPackage> = mutableListOf()

    /**
     * Empty until a detail response brings a non-empty taskId; compoundCard, showExplainDialog,
     * toInviteAskDialog and the record button do nothing while it is empty.
     */
    private var mTaskId = ""
    /**
     * mCardType and mCardName are fixed and used only by the first card query in initData, before
     * any package is selected.
     */
    private val mCardType = 0
    private val mCardName = ""
    /**
     * Every query in this class sends page 1; the card-list observer clears cardList only when
     * this is 1, so any other value would append to the current cards.
     */
    private var pageIndex = 1
    private var mCompoundCount = 0
    private val pageSize = 100
    /**
     * Gate for showExplainDialog: false while a description request is in flight, so further taps
     * send no second request until the callback resets it.
     */
    private var flag = true
    /**
     * Sent with each card query and reset to 0 together with pageIndex before every reload.
     */
    private var queryTime = 0L

    override val viewModelClass: Class<WordCollectTaskViewModel>
        get() = WordCollectTaskViewModel::class.java

    override fun findBaseView(
        isAppearanceLightStatusBars: Boolean,
        isJustPaddingBottom: Boolean
    ) {
        // Always passes false as the first argument, whatever the caller asked for, and keeps the
        // second as given.
        super.findBaseView(false, isJustPaddingBottom)
    }

    /**
     * Loads the task detail and a first card page; package counts are requested in onResume, so
     * the strip is filled once the count observer receives them.
     */
    override fun initData() {
        mViewModel.queryHeChengTaskDetail()
        // mTaskId is still empty here because no detail response has arrived yet.
        mViewModel.queryTaskCardList(mTaskId, mCardType, mCardName, pageIndex, pageSize, queryTime)
    }

    /**
     * Sets up both lists, the pull-to-refresh and all listeners; the observers and event handlers
     * later use cardAdapter and packageTaskAdapter with !!, so they rely on both being created
     * here.
     */
    override fun initView() {
        evaluator = ArgbEvaluator()
        currentOverlayColor = ContextCompat.getColor(this, R.color.galleryCurrentItemOverlay)
        overlayColor = ContextCompat.getColor(this, R.color.galleryItemOverlay)
        cardAdapter = WordCollectTaskAdapter(this, cardList)
        binding.dsRecyclerview
            .setOrientation(
                DSVOrientation.HORIZONTAL
            )
        binding.dsRecyclerview.adapter = cardAdapter
        binding.dsRecyclerview.setItemTransitionTimeMillis(150)
        // Cards change in 150 ms steps, and ScaleTransformer is built with a minimum scale of 0.7
        // for cards beside the centre.
        binding.dsRecyclerview.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.7f)
                .build()
        )

        packageTaskAdapter = WordPackageTaskAdapter(packList)
        // The package strip scrolls horizontally and is not reversed.
        binding.rcvCard.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvCard.adapter = packageTaskAdapter

        // Pull-to-refresh reloads the detail, the package counts and page 1 of the selected
        // package; the refresh indicator is closed in the detail observer, not here.
        binding.prlRoot.onRefresh {
            mViewModel.queryHeChengTaskDetail()
            mViewModel.countAllTaskCard()
            if (packageTaskAdapter != null) {
                val selectPos = packageTaskAdapter!!.selectPos
                // Skips the card reload when the selection index is past the end, for example
                // while packList is still empty before the first count response.
                if (packList.size > selectPos) {
                    val cp = packList[selectPos]
                    pageIndex = 1
                    queryTime = 0
                    if (mViewModel != null) mViewModel.queryTaskCardList(
                        mTaskId,
                        cp.cardType,
                        cp.cardName,
                        pageIndex,
                        pageSize,
                        queryTime
                    )
                }
            }
        }

        binding.ivBack.setOnClickListener(this)
        binding.ivCardRecord.setOnClickListener(this)
        binding.tvGetNow.setOnClickListener(this)
        binding.tvOpenAllCard.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)

        // When the carousel settles, the card adapter's selectPos follows the centred position,
        // and that card gets the full current overlay; openAllCard and the BT_OK branch of onClick
        // read this selectPos.
        binding.dsRecyclerview.addOnItemChangedListener { viewHolder, position ->
            val holder = viewHolder as CardViewHolder?
            if (cardAdapter != null) cardAdapter!!.selectPos = position
            holder?.setOverlayColor(currentOverlayColor)
        }

        binding.dsRecyclerview.addScrollListener { positionOffset, _, _, currentHolder, newCurrentHolder ->
            val currentAdapter = currentHolder as CardViewHolder?
            val newAdapter = newCurrentHolder as CardViewHolder?
            if (currentAdapter != null && newAdapter != null) {
                // The sign of the offset only shows the scroll direction, so its magnitude is
                // used: at -0.3 the outgoing card is 30% of the way from currentOverlayColor to
                // overlayColor and the incoming card 30% of the way back.
                val value = abs(positionOffset)
                currentAdapter.setOverlayColor(
                    interpolate(
                        value,
                        currentOverlayColor,
                        overlayColor
                    )
                )
                newAdapter.setOverlayColor(
                    interpolate(
                        value,
                        overlayColor,
                        currentOverlayColor
                    )
                )
            }
        }

        packageTaskAdapter!!.setOnItemClickListener { _, _, position ->
            val selectPos = packageTaskAdapter!!.selectPos
            // Taps on the package that is already selected are ignored, so they do not trigger a
            // reload.
            if (selectPos != position) {
                clickPackListItem(position, selectPos)
            }
        }

        // Opens the leaderboard page only when the detail response has arrived and
        // isShowRankingList is set, appending the task id as a taskid query parameter.
        binding.rlTaskExplain.setOnClickListener {
            if (mViewModel.vmQueryHeChengTaskDetailResp.value != null) {
                if (mViewModel.vmQueryHeChengTaskDetailResp.value!!.isShowRankingList) {
                    startActivity(
                        H5Activity.getIntent(
                            this@WordCollectTaskActivity,
                            PageMenuUtils.getLinkUrl("leaderboard_page") + "taskid=" + mViewModel.vmQueryHeChengTaskDetailResp.value!!.taskId + "&"
                        )
                    )
                }
            }
        }
    }

    override fun observe() {
        // A null detail response closes the screen; otherwise every field below is applied from
        // it, each only when present.
        mViewModel.vmQueryHeChengTaskDetailResp.observe(this, Observer { queryHeChengTaskDetailResp ->
            dismissLoading()
            // Ends the pull-to-refresh started in initView.
            if (binding.prlRoot != null) binding.prlRoot.finishRefresh()
            if (queryHeChengTaskDetailResp != null) {
                if (queryHeChengTaskDetailResp.isShowRankingList) {
                    binding.ivMore.visibility = VISIBLE
                } else {
                    binding.ivMore.visibility = GONE
                }

                // An empty taskId keeps the previous mTaskId rather than clearing it.
                if (!TextUtils.isEmpty(queryHeChengTaskDetailResp.taskId)) {
                    mTaskId = queryHeChengTaskDetailResp.taskId
                }

                if (!TextUtils.isEmpty(queryHeChengTaskDetailResp.beginTimeLocal) && !TextUtils.isEmpty(
                        queryHeChengTaskDetailResp.endTimeLocal
                    )
                ) {
                    // The time range goes into tvTaskTimeShow while tvTaskTime is blanked; both
                    // times must be present or neither view changes.
                    binding.tvTaskTime.text = ""
                    binding.tvTaskTimeShow.text =
                        (getString(R.string.event_time) + queryHeChengTaskDetailResp.beginTimeLocal + " - " + queryHeChengTaskDetailResp.endTimeLocal)
                }

                if (!TextUtils.isEmpty(queryHeChengTaskDetailResp.concatCardName)) {
                    try {
                        // For example "A#B#C" becomes "A B C"; if replace throws, the raw name is
                        // kept.
                        taskName = queryHeChengTaskDetailResp.concatCardName.replace("#", " ")
                    } catch (e: Exception) {
                        taskName = queryHeChengTaskDetailResp.concatCardName
                    }
                    binding.tvTaskName.text =
                        getString(R.string.compound_share_rewards, taskName)
                }
                // A non-empty taskTitle overwrites the label set just above, so it takes priority
                // over the card-name text.
                if (!TextUtils.isEmpty(queryHeChengTaskDetailResp.taskTitle)) {
                    binding.tvTaskName.text = queryHeChengTaskDetailResp.taskTitle
                }
                if (!TextUtils.isEmpty(queryHeChengTaskDetailResp.rewardType)) {
                    var reward = ""
                    // "rewardPoints" gives rewardPointsStr followed by the points word,
                    // "rewardDollar" gives monetaryUnit followed by rewardCashStr, and
                    // "rewardOther" joins both with " ≈ "; any other rewardType leaves reward
                    // empty and an empty span is shown.
                    when (queryHeChengTaskDetailResp.rewardType) {
                        "rewardPoints" -> {
                            reward = (queryHeChengTaskDetailResp.rewardPointsStr + getString(R.string.points))
                        }

                        "rewardDollar" -> {
                            reward = (queryHeChengTaskDetailResp.monetaryUnit + queryHeChengTaskDetailResp.rewardCashStr)
                        }

                        "rewardOther" -> {
                            reward =
                                (queryHeChengTaskDetailResp.rewardOther + " ≈ " + queryHeChengTaskDetailResp.monetaryUnit + queryHeChengTaskDetailResp.rewardCashStr)
                        }
                    }


                    // The bold font is loaded from assets every time a reward is shown, and the
                    // text is wrapped in a GradientSpan built from the two colour ints.
                    val typeface = Typeface.createFromAsset(assets, "fonts/tahomabd.ttf")
                    binding.tvTaskReward.typeface = typeface
                    binding.tvTaskReward.setText(getRadiusGradientSpan(reward, -6487, -601173))
                }

                // Html.fromHtml is used so that only the total count inside the font tag takes
                // that tag's colour, while the label before it keeps the view's colour.
                binding.tvTaskCount.text = Html.fromHtml(
                    (getString(R.string.platform_cumulative_compound) + "<font color='#DCCDA0'>"
                            + queryHeChengTaskDetailResp.totalHeChengCount + "</font>")
                )

                // Each detail response, including each pull-to-refresh, builds a new timer, and
                // onFinish is called on the previous one before it is replaced.
                if (mTimeCount != null) {
                    mTimeCount!!.onFinish()
                }
                // Starts from countDownTime and calls everySecond once per 1000 ms.
                mTimeCount = SimpleCountDownTimer(
                    queryHeChengTaskDetailResp.countDownTime,
                    1000,
                    object : SimpleCountDownTimer.SimpleTimerListener {
                        override fun everySecond(millisUntilFinished: Long) {
                            // Example: 90,061,000 ms gives 1 day (86,400,000), leaving 3,661,000
                            // ms, which gives 1 hour, then 1 minute and 1 second, so the label
                            // gets "1" and "01:01:01".
                            val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                            var millis = millisUntilFinished % (1000 * 60 * 60 * 24)
                            val hours = millis / (1000 * 60 * 60)
                            millis %= (1000 * 60 * 60)
                            val minutes = millis / (1000 * 60)
                            val seconds = (millis % (1000 * 60)) / 1000

                            // 格式化时分秒
                            val hourStr =
                                if (hours < 10) "0${hours}" else "${hours}"
                            val minuteStr =
                                if (minutes < 10) "0${minutes}" else "${minutes}"
                            val secondStr =
                                if (seconds < 10) "0${seconds}" else "${seconds}"

                            val countdownTime =
                                "$hourStr:$minuteStr:$secondStr"

                            binding.tvCountdownTime.text =
                                getString(R.string.countdown_to_draw, "$days", countdownTime)
                        }

                        override fun finish() {
                            // When the timer finishes, the label shows zero days and an all-zero
                            // time.
                            binding.tvCountdownTime.text =
                                getString(R.string.countdown_to_draw, "0", "00：00：00")
                        }
                    }
                )
                mTimeCount!!.start()
            } else {
                finish()
            }
        })
        // Replaces packList with the server list and redraws the strip; the scan below stops at
        // the first package with cardType 1, and if there is none, mCompoundCount and the count
        // label keep their old values.
        mViewModel.vmCountAllTaskCardResp.observe(this, Observer { countAllTaskCardResp ->
            dismissLoading()
            if (countAllTaskCardResp != null) {
                if (countAllTaskCardResp.list != null && countAllTaskCardResp.list.size > 0) {
                    packList.clear()
                    packList.addAll(countAllTaskCardResp.list)
                    packageTaskAdapter!!.notifyDataSetChanged()
                    for (cp in countAllTaskCardResp.list) {
                        if (cp.cardType == 1) {
                            mCompoundCount = cp.count
                            // The count label is made visible here only if that package is the one
                            // selected; clickPackListItem shows or hides it when the selection
                            // changes.
                            if (mCompoundCount > 0 && packageTaskAdapter!!.selectPos == packList.indexOf(
                                    cp
                                )
                            ) {
                                binding.tvCompoundCount.visibility = VISIBLE
                            }

                            var countStr = ""
                            try {
                                // Groups digits in the default locale, for example 12345 becomes
                                // "12,345" where commas group thousands; any exception falls back
                                // to the plain number.
                                countStr = NumberFormat
                                    .getInstance()
                                    .format(cp.count)
                            } catch (e: java.lang.Exception) {
                                countStr = cp.count.toString()
                            }
                            binding.tvCompoundCount.text =
                                getString(R.string.already_have_compound_card) + countStr
                            break
                        }
                    }
                } else {
                    // An empty or missing list closes the screen only when no packages were loaded
                    // before; otherwise the old strip stays.
                    if (packList.size <= 0) {
                        finish()
                    }
                }
            } else {
                if (packList.isEmpty()) {
                    finish()
                }
            }
        })
        // Fills the carousel with the card page and sets btType and the button label from the
        // result's cardType and whether any cards came back.
        mViewModel.vmQueryTaskCardListResp.observe(this, Observer { queryTaskCardListResp ->
            dismissLoading()
            if (queryTaskCardListResp != null) {
                // On page 1 the carousel jumps to the start and the old cards are dropped before
                // new ones are added.
                if (pageIndex == 1) {
                    binding.dsRecyclerview.scrollToPosition(0)
                    cardList.clear()
                }
                if (queryTaskCardListResp.list != null && queryTaskCardListResp.list.size > 0) {
                    cardList.addAll(queryTaskCardListResp.list)
                }

                // An empty result gets one placeholder card: WordCard(-1) for cardType 0,
                // WordCard(-2, taskName) for 1, and WordCard(-3, cardName) for 2; any other
                // cardType adds none and leaves btType unchanged.
                if (cardList.size == 0) {
                    when (queryTaskCardListResp.cardType) {
                        0 -> {
                            cardList.add(WordCard(-1))
                            btType = BT_GET_CARD
                            binding.tvOpenAllCard.setText(R.string.get_cards)
                        }

                        1 -> {
                            cardList.add(WordCard(-2, taskName))
                            btType = BT_COMPOUND_CARD
                            binding.tvOpenAllCard.text =
                                (getString(R.string.compound) + taskName)
                        }

                        2 -> {
                            cardList.add(WordCard(-3, queryTaskCardListResp.cardName))
                            btType = BT_GET_CARD
                            binding.tvOpenAllCard.setText(R.string.get_cards)
                        }
                    }
                } else {
                    // With cards present, type 0 offers opening them all, while types 1 and 2 both
                    // offer compounding under the taskName label.
                    when (queryTaskCardListResp.cardType) {
                        0 -> {
                            btType = BT_OPEN_ALL
                            binding.tvOpenAllCard.setText(R.string.open_all_cards)
                        }

                        1 -> {
                            btType = BT_COMPOUND_CARD
                            binding.tvOpenAllCard.text =
                                (getString(R.string.compound) + taskName)
                        }

                        2 -> {
                            btType = BT_COMPOUND_CARD
                            binding.tvOpenAllCard.text =
                                (getString(R.string.compound) + taskName)
                        }
                    }
                }
                cardAdapter!!.notifyDataSetChanged()
            }
        })
        initObserver()
    }

    /**
     * Values for btType, which decides what tv_open_all_card does in onClick: open all cards,
     * compound, get cards by asking or inviting, or confirm after opening.
     */
    val BT_OPEN_ALL = 1
    val BT_COMPOUND_CARD = 2
    val BT_GET_CARD = 3
    val BT_OK = 4

    /**
     * Starts as compound until the first card-list response sets it.
     */
    private var btType = BT_COMPOUND_CARD

    /**
     * Moves the selection to position and reloads page 1 of that package; positions outside
     * packList do nothing. Type-1 packages show the countdown and, when mCompoundCount is above 0,
     * the compound count; other types hide both. The old and new rows are both notified so the
     * strip redraws its highlight.
     */
    private fun clickPackListItem(position: Int, oldSel: Int) {
        if (position in packList.indices) {
            if (packList[position].cardType == 1) {
                binding.tvCountdownTime.visibility = VISIBLE
                if (mCompoundCount > 0) {
                    binding.tvCompoundCount.visibility = VISIBLE
                }
            } else {
                binding.tvCompoundCount.visibility = GONE
                binding.tvCountdownTime.visibility = GONE
            }
            packageTaskAdapter!!.selectPos = position
            packageTaskAdapter!!.notifyItemChanged(oldSel)
            packageTaskAdapter!!.notifyItemChanged(position)
            val cp = packList[position]
            pageIndex = 1
            queryTime = 0
            mViewModel.queryTaskCardList(
                mTaskId, cp.cardType, cp.cardName, pageIndex, pageSize,
                queryTime
            )
        }
    }

    /**
     * Asks the server to compound cards for mTaskId and does nothing while it is empty. A
     * "success" type refreshes the package counts and shows ComposedCardDialog with the response;
     * any other type shows the Ask dialog for the task; a null response only dismisses loading.
     * The isDestroyed and isFinishing check keeps the callback from touching the UI after the
     * screen has gone.
     */
    private fun compoundCard() {
        if (mTaskId.isNotEmpty()) {
            showLoading()
            val request = SynthesisCardRequest(mTaskId)
            JavaToKotlinNet.synthesisCard(request, object : J2KCallBackWithT<SynthesisCardResp> {
                override fun backT(any: SynthesisCardResp?) {
                    if (!isDestroyed && !isFinishing) {
                        dismissLoading()
                        if (any != null) {
                            if ("success" == any.type) {
                                //刷新事件卡卡包数量
                                mViewModel.countAllTaskCard()
                                DialogFactory.DialogBuilder(this@WordCollectTaskActivity)
                                    .setPopup(
                                        ComposedCardDialog(
                                            this@WordCollectTaskActivity,
                                            any
                                        )
                                    )

                                    .show()
                            } else {
                                DialogFactory.DialogBuilder(this@WordCollectTaskActivity)
                                    .setOutsideDismiss(true)
                                    .setDragEnabled(false)
                                    .setBackDismiss(true)
                                    .setPopup(
                                        InviteAndAskCardDialog(
                                            this@WordCollectTaskActivity,
                                            SHOW_TYPE.Ask,
                                            mTaskId
                                        )
                                    )

                                    .show()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Subscribes to EventChannel keys with this activity as lifecycle owner, so the handlers below
     * edit cardList and packList directly and notify the adapters themselves.
     */
    private fun initObserver() {
        // Handles a single opened card: only cards with a non-empty cardName are processed, and
        // only when packList has packages.
        EventChannel.get("OpenOneCard").observe(this) { o ->
            if (o != null && o is WordCard) {
                val card = o
                if (!TextUtils.isEmpty(card?.cardName)) {
                    if (packList.size > 0) {
                        val size = packList.size
                        for (i in 0..<size) {
                            // Type-0 packages lose one from their count, floored at 0; the loop
                            // does not stop here, so every type-0 package reached before a name
                            // match is decremented.
                            if (packList[i].cardType == 0) {
                                //全卡开卡
                                packList[i].count = packList[i].count - 1
                                if (packList[i].count < 0) {
                                    packList[i].count = 0
                                }
                                packageTaskAdapter!!.notifyItemChanged(0)

                                // If the opened card has a cardCode and position 0 is selected,
                                // the first carousel card with the same cardCode is flipped to its
                                // back and the scan ends.
                                if (!TextUtils.isEmpty(card.cardCode)) {
                                    //全卡开卡
                                    if (packageTaskAdapter!!.selectPos == 0) {
                                        val size1 = cardList.size
                                        for (j in 0..<size1) {
                                            if (!TextUtils.isEmpty(cardList[j].cardCode) && cardList[j].cardCode == card.cardCode) {
                                                cardList[j].mIsShowBack = true
                                                cardAdapter!!.notifyDataSetChanged()
                                                break
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A package whose cardName matches gains one, takes the card's
                                // itemImage if it had none, and ends the loop.
                                if (!TextUtils.isEmpty(packList[i].cardName) && packList[i].cardName == card.cardName) {
                                    packList[i].count = packList[i].count + 1
                                    if (TextUtils.isEmpty(packList[i].itemImage) && !TextUtils.isEmpty(
                                            card.itemImage
                                        )
                                    ) {
                                        packList[i].itemImage = card.itemImage
                                    }
                                    packageTaskAdapter!!.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        // A value of 1 moves the strip to index 1 and selects it through clickPackListItem, which
        // reloads; any other Int reloads page 1 of the current package.
        EventChannel.get("ComposedCardDialogDismiss").observe(this) { o ->

            if (o != null && o is Int ) {
                if (o == 1) {
                    binding.rcvCard.scrollToPosition(1)
                    val selectPos = packageTaskAdapter!!.selectPos
                    clickPackListItem(1, selectPos)
                } else {
                    val selectPos = packageTaskAdapter!!.selectPos
                    packageTaskAdapter!!.selectPos = selectPos
                    packageTaskAdapter!!.notifyItemChanged(selectPos)
                    val cp = packList[selectPos]
                    pageIndex = 1
                    queryTime = 0
                    mViewModel.queryTaskCardList(
                        mTaskId,
                        cp.cardType,
                        cp.cardName,
                        pageIndex,
                        pageSize,
                        queryTime
                    )
                }
            }
        }
        // When the card is in cardList it is removed locally and the counts are refreshed; if that
        // empties the list, a placeholder is added by the card's cardType, as in the card-list
        // observer. If it is not in the list, page 1 of the selected package is reloaded instead.
        // Both checks use WordCard equality, and nothing happens while cardList is empty.
        EventChannel.get("PresentCard").observe(this) { o ->
            if (o is WordCard) {
                val card = o
                if (cardList.size > 0) {
                    if (cardList.contains(card)) {
                        cardList.remove(card)
                        if (cardList.size == 0) {
                            when (card.cardType) {
                                0 -> {
                                    cardList.add(WordCard(-1))
                                    btType = BT_GET_CARD
                                    binding.tvOpenAllCard.setText(R.string.get_cards)
                                }

                                1 -> {
                                    cardList.add(WordCard(-2, taskName))
                                    btType = BT_COMPOUND_CARD
                                    binding.tvOpenAllCard.text =
                                        (getString(R.string.compound) + taskName)
                                }

                                2 -> {
                                    cardList.add(WordCard(-3, card.cardName))
                                    btType = BT_GET_CARD
                                    binding.tvOpenAllCard.setText(R.string.get_cards)
                                }
                            }
                        }
                        cardAdapter!!.notifyDataSetChanged()
                        //刷新事件卡卡包数量
                        mViewModel.countAllTaskCard()
                    } else {
                        val cp = packList[packageTaskAdapter!!.selectPos]
                        pageIndex = 1
                        queryTime = 0
                        mViewModel.queryTaskCardList(
                            mTaskId,
                            cp.cardType,
                            cp.cardName,
                            pageIndex,
                            pageSize,
                            queryTime
                        )
                    }
                }
            }
        }
        // rlCover is shown while a card animation runs and hidden when it finishes.
        EventChannel.get("CardAnimationRunning").observe(this) { _ ->
            if (binding.rlCover != null) {
                binding.rlCover.visibility = VISIBLE
            }
        }
        EventChannel.get("CardAnimationFinish").observe(this) { _ ->
            if (binding.rlCover != null) {
                binding.rlCover.visibility = GONE
            }
        }
    }

    /**
     * Returns the text with one GradientSpan from startColor to endColor covering all of it;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    fun getRadiusGradientSpan(
        string: String?,
        startColor: Int,
        endColor: Int
    ): SpannableStringBuilder? {
        val mSpannableString = SpannableStringBuilder(string)
        val gradientSpan = GradientSpan(startColor, endColor)
        mSpannableString.setSpan(
            gradientSpan,
            0,
            mSpannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return mSpannableString
    }

    /**
     * A fraction of 0 returns c1 and 1 returns c2; it relies on evaluator having been created in
     * initView.
     */
    private fun interpolate(fraction: Float, c1: Int, c2: Int): Int {
        return evaluator!!.evaluate(fraction, c1, c2) as Int
    }

    /**
     * Sends one request to turn over every card of the task, then flips the visible cards and
     * marks the rest shown.
     */
    private fun openAllCard(context: Context) {
        showLoading()
        // "multiple" asks for all cards in one request; the third field is null.
        val request = CardOverTurnRequest(mTaskId, "multiple", null)
        JavaToKotlinNet.cardOverTurn(request, object : J2KCallBack {
            override fun backT(any: Any?) {
                if (!isDestroyed && !isFinishing) {
                    if (any != null) {
                        // The centred card and its immediate neighbours have their bt_open_all
                        // button clicked so they run their own flip; getViewByPosition returning
                        // null skips that card, and the bounds checks keep the neighbours inside
                        // cardList.
                        val selectPos = cardAdapter!!.selectPos
                        if (selectPos > 0) {
                            val viewByPosition =
                                cardAdapter!!.getViewByPosition(selectPos - 1, R.id.bt_open_all)
                            if (viewByPosition != null) {
                                (viewByPosition as Button).performClick()
                            }
                        }

                        val viewByPosition =
                            cardAdapter!!.getViewByPosition(selectPos, R.id.bt_open_all)
                        if (viewByPosition != null) {
                            (viewByPosition as Button).performClick()
                        }

                        if (selectPos < cardList.size - 1) {
                            val viewByPosition = cardAdapter!!.getViewByPosition(
                                selectPos + 1,
                                R.id.bt_open_all
                            )
                            if (viewByPosition != null) {
                                (viewByPosition as Button).performClick()
                            }
                        }

                        // Every card, including those off screen, is then marked to show its back;
                        // the loading started above ends when the count observer answers
                        // countAllTaskCard, or below on a null response.
                        for (card in cardList) {
                            card?.mIsShowBack = true
                        }
                        //刷新事件卡卡包数量
                        mViewModel.countAllTaskCard()
                        // The list redraws only after 1000 ms, after the clicked flips have
                        // started, and the button then becomes a confirm button (BT_OK).
                        Handler().postDelayed({
                            cardAdapter!!.notifyDataSetChanged()
                            btType = BT_OK
                            binding.tvOpenAllCard.setText(R.string.confirm)
                        }, 1000)
                    } else {
                        dismissLoading()
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        // Clicks that RepeatClickUtil reports as repeats for the same view id are ignored.
        if (RepeatClickUtil.isRepeatClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_card_record -> if (mTaskId.isNotEmpty()) CardRecordActivity.start(
                this,
                mTaskId
            )

            R.id.tv_get_now -> toInviteAskDialog()
            // The bottom button's action follows btType, which the card-list observer, the
            // PresentCard handler and openAllCard set.
            R.id.tv_open_all_card -> if (btType == BT_GET_CARD) {
                // Position 0 goes to the invite dialog; other positions ask for that package's
                // card only when the index is valid, the package has a cardName and mTaskId is
                // set, and otherwise nothing happens.
                if (packageTaskAdapter!!.selectPos == 0) {
                    toInviteAskDialog()
                } else if (packageTaskAdapter!!.selectPos >= packList.size) {

                } else if (TextUtils.isEmpty(packList[packageTaskAdapter!!.selectPos].cardName)) {

                } else if (TextUtils.isEmpty(mTaskId)) {

                } else {
                    showLoading()
                    val req = GetLackCardNameListReq(mTaskId)
                    JavaToKotlinNet.getLackCardNameList(
                        req,
                        object : J2KCallBackWithT<GetLackCardNameListResp> {
                            override fun backT(any: GetLackCardNameListResp?) {
                                dismissLoading()
                                // The lacking-card list itself is not read here; any non-null
                                // response opens the Ask dialog for the selected package's
                                // cardName.
                                if (any == null) return
                                DialogFactory.DialogBuilder(this@WordCollectTaskActivity)
                                    .setOutsideDismiss(true)
                                    .setDragEnabled(false)
                                    .setBackDismiss(true)
                                    .setPopup(
                                        InviteAndAskCardDialog(
                                            this@WordCollectTaskActivity,
                                            SHOW_TYPE.Ask,
                                            packList[packageTaskAdapter!!.selectPos].cardName,
                                            mTaskId
                                        )
                                    )
                                    .show()
                            }
                        })
                }
            } else if (btType == BT_COMPOUND_CARD) {
                compoundCard()
            } else if (btType == BT_OPEN_ALL) {
                // Open-all is skipped when cardList is empty.
                if (cardList.isEmpty()) {

                } else {
                    openAllCard(this)
                }
            } else if (btType == BT_OK) {
                // Selects the package whose cardName matches the centred card; for example, a
                // centred card named "X" with packList[2].cardName "X" gives toPos 2. Without a
                // match, or with no centred card or name, it falls back to 0.
                var toPos = 0
                if (cardList.size > cardAdapter!!.selectPos) {
                    if (!packList.isEmpty()) {
                        val wordCard = cardList.get(cardAdapter!!.selectPos)
                        if (!TextUtils.isEmpty(wordCard.cardName)) {
                            val size = packList.size
                            for (i in 0..<size) {
                                if (!TextUtils.isEmpty(packList[i].cardName) && wordCard?.cardName == packList[i].cardName) {
                                    toPos = i
                                    break
                                }
                            }
                        }
                    }
                }
                val selectPos = packageTaskAdapter!!.selectPos
                binding.rcvCard.scrollToPosition(toPos)
                clickPackListItem(toPos, selectPos)
            }

            R.id.iv_help -> showExplainDialog()
        }
    }

    override fun onDestroy() {
        // Calls onFinish on any timer still held and then clears the field.
        super.onDestroy()
        if (mTimeCount != null) {
            mTimeCount!!.onFinish()
        }
        mTimeCount = null
    }

    /**
     * Requests the task description and shows it in CollectCardExplainDialog; it needs mTaskId and
     * the flag gate.
     */
    private fun showExplainDialog() {
        if (mTaskId.isNotEmpty()) {
            if (!flag) {
                return
            }
            flag = false
            val request = DescriptionEventReq(mTaskId)
            JavaToKotlinNet.descriptionEvent(
                request,
                object : J2KCallBackWithT<DescriptionEventResp> {
                    override fun backT(any: DescriptionEventResp?) {
                        // flag is reset whatever the response, so a failed request still lets the
                        // next tap try again; the dialog needs a non-null response, a live
                        // activity and non-empty textContent.
                        flag = true
                        if (any != null
                            && !isDestroyed
                            && !isFinishing
                            && !TextUtils.isEmpty(any.textContent)
                        ) {
                            DialogFactory.DialogBuilder(this@WordCollectTaskActivity)
                                .setOutsideDismiss(false)
                                .setDragEnabled(false)
                                .setBackDismiss(true)
                                .setPopup(
                                    CollectCardExplainDialog(
                                        this@WordCollectTaskActivity,
                                        any.textContent
                                    )
                                )
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * Fetches the lacking-card list for mTaskId and opens the Invite dialog, telling it whether
     * that list is empty; an empty mTaskId or a null response opens nothing.
     */
    private fun toInviteAskDialog() {
        if (TextUtils.isEmpty(mTaskId)) return
        showLoading()
        val request = GetLackCardNameListReq(mTaskId)
        JavaToKotlinNet.getLackCardNameList(
            request,
            object : J2KCallBackWithT<GetLackCardNameListResp> {
                override fun backT(any: GetLackCardNameListResp?) {
                    dismissLoading()
                    if (any == null) return

                    DialogFactory.DialogBuilder(this@WordCollectTaskActivity)
                        .setOutsideDismiss(true)
                        .setDragEnabled(false)
                        .setBackDismiss(true)
                        .setPopup(
                            InviteAndAskCardDialog(
                                this@WordCollectTaskActivity,
                                SHOW_TYPE.Invite,
                                any.lackCardNameList.isEmpty(), mTaskId
                            )
                        )
                        .show()
                }
            })
    }

    /**
     * Package counts reload on every resume, including the first, so coming back from other
     * screens refreshes the strip.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.countAllTaskCard()
    }

    override val layoutRes: Int
        get() = R.layout.activity_word_collect_task_layout

    companion object {
        /**
         * Neither getIntent nor open adds extras; the task itself comes from
         * queryHeChengTaskDetail in initData.
         */
        fun getIntent(context: Context?): Intent {
            return Intent(context, WordCollectTaskActivity::class.java)
        }

        fun open(context: Context) {
            val intent = Intent(context, WordCollectTaskActivity::class.java)
            context.startActivity(intent)
        }
    }
}
