/*
 * A container view that hosts a draggable floating video reward widget above a bottom drop area,
 * and stores in MMKV whether the widget was last dropped onto that area. At construction it
 * inflates the layout, reads the stored flag to pick the widget's starting x offset and the award
 * view's overlap state, then attaches drag callbacks. During a drag those callbacks show the
 * bottom area and swap its background while the widget overlaps it. On release they either snap
 * the widget to a side and save the overlap, or leave it visible where it is. The whole container
 * starts invisible until setQueryReadRewardResp reports a task, and the other setters pass data
 * straight to the award view.
 */
package com.jalvilia.widget.videodragview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.novel.jalvilia.R
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.storyon.databinding.ViewDragControlLayoutBinding
import com.belsavan.ad.utils.ScreenUtils

class DragControlView : RelativeLayout {
    /**
     * Assigned in initView, which every constructor calls, so it is set before any listener or
     * public setter can use it.
     */
    private lateinit var binding: ViewDragControlLayoutBinding
    /**
     * Set in each constructor before initView runs, because the drag callbacks built there read it
     * when loading drawables and screen height.
     */
    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initView(context)
    }


    /**
     * Returns false when nothing has been stored yet, so the first launch uses the non-overlap
     * start position.
     */
    private fun getOverlapState(): Boolean =
        MMKVUtils.getBoolean("operate_video_drag_state", false)


    private fun initView(context: Context) {
        binding =
            ViewDragControlLayoutBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.view_drag_control_layout,
                    this, true
                )
            )

        val videoX = getOverlapState()


        // A stored true starts the widget at dp_320 and false at dp_290, while y is device height
        // minus dp_422 either way; the last two arguments are passed as 0.
        binding.videoDragView.setPosition(
            if (videoX) resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_320) else resources.getDimensionPixelSize(
                com.belsavan.easyad.R.dimen.dp_290
            ),
            ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_422),
            0,
            0
        )


        // Both branches make the widget visible and differ only in the overlap state given to the
        // award view.
        if (videoX) {
            binding.videoDragView.visibility = View.VISIBLE
            binding.floatVideoAwardView.setOverlapState(true)
        } else {
            binding.videoDragView.visibility = View.VISIBLE
            binding.floatVideoAwardView.setOverlapState(false)
        }

        binding.videoDragView.setVideoDragViewListener(object : VideoDragView.OnVideoDragListener {
            override fun onDragTouchDown(view: View) {

            }

            override fun onDragCanShowBottom(view: View) {
                binding.bottomLayout.visibility = View.VISIBLE
            }

            // Called repeatedly as the widget moves, toggling between the two drawables depending
            // on whether it currently covers the bottom area.
            override fun onDragOverlapBottom(view: View, isOverlap: Boolean) {
                binding.bottomLayout.background = ContextCompat.getDrawable(
                    context,
                    if (isOverlap) R.drawable.bg_bottom_2d else R.drawable.bg_bottom_1c
                )
            }

            // A true isOverlap means the widget was released over the bottom area. It is saved so
            // the next construction starts in overlap mode, and the widget is hidden while it is
            // moved and then shown again. Otherwise the dragged view just stays visible. The
            // bottom area is hidden in both cases.
            override fun onDragGone(view: View, isOverlap: Boolean, oldX: Float, oldY: Float) {
                if (isOverlap) {
                    saveOverlapState(isOverlap)
                    binding.videoDragView.visibility = View.INVISIBLE
                    LogUtil.e("DragControlView", "oldX=$oldX")
                    // Snap the view to a horizontal position by where it was dropped, mirrored for RTL layouts
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        // oldX is compared with 200 as a raw float. In RTL, oldX 150 lands at
                        // dp_320 and oldX 500 at dp_10.
                        if (oldX < 200F) {
                            binding.videoDragView.setPosition(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_320),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.visibility = View.VISIBLE
                        } else {
                            binding.videoDragView.setPosition(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_10),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.visibility = View.VISIBLE
                        }
                    } else {
                        // In LTR the mapping is reversed: oldX 150 lands at dp_10 and oldX 500 at
                        // dp_320.
                        if (oldX < 200F) {
                            binding.videoDragView.setPosition(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_10),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.visibility = View.VISIBLE
                        } else {
                            binding.videoDragView.setPosition(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_320),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    view.visibility = View.VISIBLE
                }
                binding.bottomLayout.visibility = View.INVISIBLE
            }

            // Clears the stored flag and the award view's overlap state without moving the widget,
            // so the next construction starts at dp_290.
            override fun onDragShowAll(view: View) {
                saveOverlapState(false)
                binding.floatVideoAwardView.setOverlapState(false)
            }

        })
        // Kept hidden until setQueryReadRewardResp receives a response that has a task.
        visibility = View.INVISIBLE
    }

    private fun saveOverlapState(isOverlap: Boolean) {
        MMKVUtils.putBoolean("operate_video_drag_state", isOverlap)
    }

    fun setNowPlayItem(bean: DetailShortSeriesResp?) {
        binding.floatVideoAwardView.setNowPlayItem(bean)
    }

    fun setNowPlayItemByHome(guessLikeNovelsResp: GuessLikeNovelsResp) {
        binding.floatVideoAwardView.setNowPlayItemByHome(guessLikeNovelsResp)
    }

    /**
     * The response is always passed to the award view first. A null bean leaves visibility
     * unchanged, existTask 1 shows the container, and any other value hides it.
     */
    fun setQueryReadRewardResp(bean: QueryReadRewardResp?, position: EarnPointTaskPosition) {
        binding.floatVideoAwardView.setQueryReadRewardResp(bean, position)
        bean?.let {
            visibility = if (bean.existTask == 1) {
                VISIBLE
            } else {
                INVISIBLE
            }
        }
    }

    fun setState(state: Int) {
        binding.floatVideoAwardView.setState(state)
    }
}
