/*
 * A swatch view for one reading background. enumType, read from XML, picks the gray, yellow, green
 * or black drawables for values 0 to 3. isSelect picks between an outlined background with a hook
 * icon and a plain background. updateUI is the only rendering path: it runs after inflation and on
 * every setViewIsSelect call, and for unselected types 0 to 2 it follows ReadSettingUtil's day or
 * night setting.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.novel.jalvilia.R
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.R.styleable

class ColorSelectView : RelativeLayout {

    /**
     * Values outside 0 to 3 fall into the empty else branches, so only the hook icon's visibility
     * changes.
     */
    var enumType = 0

    var isSelect: Boolean = false

    private lateinit var ll_select_bg: LinearLayout
    private lateinit var iv_select: ImageView

    /**
     * This constructor never calls initview, so the lateinit views stay unset and updateUI must
     * not run on an instance made this way.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.ColorSelectView)
        // Attributes are read by their position in the ColorSelectView styleable array, not by
        // name; recycle returns the array once both values are read.
        isSelect = typedArray.getBoolean(1, false)
        enumType = typedArray.getInt(0, 0)
        typedArray.recycle()
        initview()
    }

    fun initview() {
        // With a non-null root, the inflated layout is attached to this view and the root itself
        // is returned, so view is this.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_color_select, this)
        ll_select_bg = view.findViewById<LinearLayout>(R.id.ll_select_bg)!!
        iv_select = view.findViewById<ImageView>(R.id.iv_select)!!
        updateUI()
    }

    fun setViewIsSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        updateUI()
    }

    fun updateUI() {
        // isDay is read on each call, so a change of reading mode shows only after updateUI runs
        // again; the selected branch ignores it.
        val isDay: Boolean = ReadSettingUtil.isDay()
        if (isSelect) {
            iv_select.setVisibility(VISIBLE)
            // Selected example: enumType 1 gives the yellow outlined background with the yellow
            // hook. Types 0 and 2 share icon_hook_day, and type 3 uses the night hook.
            when (enumType) {
                0 -> {
                    ll_select_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_line))
                    iv_select.setImageResource(R.drawable.icon_hook_day)
                }
                1 -> {
                    ll_select_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow_line))
                    iv_select.setImageResource(R.drawable.icon_hook_yellow)
                }
                2 -> {
                    ll_select_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_line))
                    iv_select.setImageResource(R.drawable.icon_hook_day)
                }
                3 -> {
                    ll_select_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black_line))
                    iv_select.setImageResource(R.drawable.icon_hook_night)
                }
                else -> {}
            }
        } else {
            iv_select.setVisibility(GONE)
            when (enumType) {
                0 -> if (isDay) {
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_gray
                        )
                    )
                } else {
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_gray_night
                        )
                    )
                }
                1 -> if (isDay) {
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_yellow
                        )
                    )
                } else {
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_yellow_night
                        )
                    )
                }
                2 -> if (isDay) {
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_green
                        )
                    )
                } else {
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_green_night
                        )
                    )
                }
                // Type 3 differs from the other types: when unselected it still shows a hook icon,
                // icon_select_night, over the black background, whatever isDay is.
                3 -> {
                    iv_select.setVisibility(VISIBLE)
                    iv_select.setImageResource(R.drawable.icon_select_night)
                    ll_select_bg.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_read_bg_black
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
