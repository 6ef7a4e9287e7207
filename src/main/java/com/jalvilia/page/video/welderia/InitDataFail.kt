/*
 * Puts the view model into its error state when loading the feed fails.
 */
package com.jalvilia.page.video.welderia

import com.example.mvvm.base.DataState

suspend fun onInitDataFail(model: ShortVideoViewModel) {
            model.setDataState(DataState.Error)
        }
