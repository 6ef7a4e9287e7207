/*
 * Runs three word-collect task queries through the base class's launch, passing each a first block
 * that asks the lazily created repository and stores the reply in that query's own LiveData, and a
 * second block that sets it to null. The queries share only the repository, so no call order is
 * required.
 */
package com.jalvilia.page.wordCollectTask

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.CountAllTaskCardReq
import com.jalvilia.net.request.QueryHeChengTaskDetailReq
import com.jalvilia.net.request.QueryTaskCardListReq
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp

class WordCollectTaskViewModel : BaseViewModel() {
    private val wordCollectTaskRepository by lazy {
        WordCollectTaskRepository()
    }

    /**
     * Each of these three holds its query's latest reply, or null when the reply was null or the
     * second launch block ran.
     */
    val vmQueryHeChengTaskDetailResp = MutableLiveData<QueryHeChengTaskDetailResp?>()   
    val vmCountAllTaskCardResp = MutableLiveData<CountAllTaskCardResp?>()   
    val vmQueryTaskCardListResp = MutableLiveData<QueryTaskCardListResp?>()   

    fun countAllTaskCard() {
        launch(
            {
                vmCountAllTaskCardResp.value = wordCollectTaskRepository.countAllTaskCard(
                    CountAllTaskCardReq()
                )
            },
            {
                vmCountAllTaskCardResp.value = null
            }
        )
    }

    fun queryHeChengTaskDetail() {
        launch(
            {
                vmQueryHeChengTaskDetailResp.value = wordCollectTaskRepository.queryHeChengTaskDetail(
                    QueryHeChengTaskDetailReq()
                )
            },
            {
                vmQueryHeChengTaskDetailResp.value = null
            }
        )
    }

    fun queryTaskCardList(taskId:String,cardType:Int,cardName:String?=null,pageIndex:Int,pageSize:Int,queryTime:Long) {
        launch(
            {
                // A null reply skips the apply block and is stored as null.
                vmQueryTaskCardListResp.value = wordCollectTaskRepository.queryTaskCardList(
                    QueryTaskCardListReq(taskId, cardType, cardName, pageIndex, pageSize, queryTime)
                )?.apply {
                    // The caller's cardType always replaces the reply's value; cardName replaces
                    // it only when the caller passed one.
                    this.cardType = cardType
                    if (cardName != null) {
                        this.cardName = cardName
                    }
                }
            },
            {
                vmQueryTaskCardListResp.value = null
            }
        )
    }
}
