package com.jalvilia.page.wordCollectTask.record

import android.os.Bundle
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.WordCard
import com.jalvilia.storyon.databinding.FragmentCardRecordBinding
import com.novel.jalvilia.R

/**
 * One page of CardRecordActivity: the cards of a task received (TYPE_FROM) or sent (TYPE_SEND),
 * two to a row under a header with the count, refreshed by pull and paged by load-more.
 */
class CardRecordFragment : BaseRecyclerViewModelFragment<CardRecordViewModel, FragmentCardRecordBinding>() {

    /** The header row: view_receive_card shows both texts, view_send_card_num only cardSend. */
    class Header(val cardReceived: String?, val cardSend: String?)

    private var recordType = CardRecordViewModel.TYPE_FROM
    private var taskId = ""

    override val viewModelClass get() = CardRecordViewModel::class.java
    override val layoutRes get() = R.layout.fragment_card_record
    override val pageRefreshLayout get() = binding?.prlRoot
    override val recycleView get() = binding?.recyclerView

    override fun initView() {
        recordType = arguments?.getInt(RECORD_TYPE) ?: CardRecordViewModel.TYPE_FROM
        taskId = arguments?.getString(TASK_ID) ?: ""
        binding?.recyclerView?.grid(2)?.setup {
            modelId = BINDING_MODEL_ID
            addType<Header> { if (recordType == CardRecordViewModel.TYPE_FROM) R.layout.view_receive_card else R.layout.view_send_card_num }
            addType<WordCard> { R.layout.item_collect_card_record_layout }
        }
        (binding?.recyclerView?.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanSizeLookup =
            object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
            }
        binding?.prlRoot?.onRefresh { mViewModel.initData(recordType, taskId) }
        binding?.prlRoot?.onLoadMore { mViewModel.loadMore(recordType, taskId) }
    }

    override fun lazyInitData() {
        mViewModel.initData(recordType, taskId)
    }

    override fun observe() {
        super.observe()
        mViewModel.vmCardList.observe(viewLifecycleOwner) { cards ->
            val count = cards.size.toString()
            val header = if (recordType == CardRecordViewModel.TYPE_FROM) Header(count, null) else Header(null, count)
            binding?.recyclerView?.models = listOf<Any>(header) + cards
        }
    }

    companion object {
        private const val RECORD_TYPE = "recordType"
        private const val TASK_ID = "taskId"

        /** BRV hands each row's model to its binding as variable 2 (header, card). */
        private const val BINDING_MODEL_ID = 2

        fun newInstance(recordType: Int, taskId: String?): CardRecordFragment {
            return CardRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(RECORD_TYPE, recordType)
                    putString(TASK_ID, taskId)
                }
            }
        }
    }
}
