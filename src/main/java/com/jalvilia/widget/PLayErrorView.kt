/*
 * Overlay for video playback that shows one of three states by toggling two children of the
 * inflated error layer: the error panel, the start icon, or neither. Each constructor inflates and
 * binds once. Callers then switch states through the show methods, and each of them sets both
 * views, so no earlier state stays visible.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.novel.jalvilia.R
import com.jalvilia.storyon.databinding.VideoPlayErrorLayerBinding

class PLayErrorView : RelativeLayout {
    private lateinit var binding: VideoPlayErrorLayerBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with attachToRoot true adds the layer under this view and returns this view,
        // so bind finds the children beneath it.
        binding = VideoPlayErrorLayerBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.video_play_error_layer, this, true)
        )
    }

    fun showError() {
        binding.llError.visibility = View.VISIBLE
        binding.ivStart.visibility = View.INVISIBLE
    }

    fun showNothing() {
        binding.llError.visibility = View.INVISIBLE
        binding.ivStart.visibility = View.INVISIBLE
    }

    fun showPasue(){
        binding.llError.visibility = View.INVISIBLE
        binding.ivStart.visibility = View.VISIBLE
    }
}
