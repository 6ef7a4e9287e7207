/*
 * Shows a reading-history banner for the first entry of the stored history list, or hides it when
 * there is no entry. History is read on the IO dispatcher, then the banner's title, chapter number
 * and cover are filled in after returning to the caller's context. Tapping the banner loads that
 * novel's chapters, puts them in MemoryCache under "chapterBeans" and opens ReadActivity. A
 * countdown or the left control hides the banner again.
 */
package com.jalvilia.page.bookCity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.database.ChapterRepository
import app.database.NovelRepository
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.CollectionUtils2
import com.jalvilia.util.MemoryCache
import com.jalvilia.util.RepeatClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun observeHistoryBlock(fragment: BookCityFragment) {
    // The repository read runs on IO, and withContext brings the result back to the calling
    // context before any view is touched.
    val novelBean1 = withContext(Dispatchers.IO) {
        NovelRepository.getInstance().listHistory()
    }

    if (CollectionUtils2.isEmpty(novelBean1)) {
        fragment.binding?.guideBookHistoryView?.visibility = View.INVISIBLE
        return
    }

    // Only the first entry is shown, and the element itself can still be null, which the next
    // check handles.
    val novelBean = novelBean1!![0]
    if (novelBean == null) {
        fragment.binding?.guideBookHistoryView?.visibility = View.INVISIBLE
        return
    }

    fragment.binding?.guideBookHistoryView?.visibility = View.VISIBLE
    fragment.binding?.guideBookHistoryView?.setTitle(novelBean.name)
    fragment.binding?.guideBookHistoryView?.setchapterNo("" + novelBean.histtoryChapterNum)
    fragment.binding?.guideBookHistoryView?.setBookPhoto(novelBean.photo)
    fragment.binding?.guideBookHistoryView?.setRootViewListener { v ->
        fragment.lifecycleScope.launch {
            // A tap that RepeatClickUtil reports as a repeat for this view id is dropped before
            // any database work.
            if (RepeatClickUtil.isRepeatClick(v.id)) return@launch
            
            // ReadActivity opens only when the novel has stored chapters, and the cache is filled
            // before the activity starts.
            val shouldContinue = withContext(Dispatchers.IO) {
                val chapters = ChapterRepository.getInstance().listByNovelId(novelBean.novelId)
                if (CollectionUtils2.isEmpty(chapters)) {
                    false
                } else {
                    MemoryCache.getInstance().put("chapterBeans", chapters)
                    true
                }
            }

            if (shouldContinue) {
                fragment.context?.let { ReadActivity.open(it, novelBean) }
            }
        }
    }

    // Starts a countdown of 15 whose non-empty callback hides the banner again.
    fragment.countDownCoroutines(
        15,
        { },
        { fragment.binding?.guideBookHistoryView?.visibility = View.INVISIBLE })
    // The left control only hides the banner and stores nothing.
    fragment.binding?.guideBookHistoryView?.setLeftListener(
        View.OnClickListener {
            fragment.binding?.guideBookHistoryView?.visibility = View.INVISIBLE
        })
}
