/*
 * Shows an empty-state placeholder: on construction it inflates an icon-and-text layout into
 * itself and keeps the image and text views found there. setEmptyInfo later swaps in another
 * drawable and string.
 */
package com.example.mvvm.widget

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes

import com.example.mvvm.R

class EmptyView(context: Context) : LinearLayout(context) {
    /**
     * Set in the init block to the same default icon and text as setEmptyInfo's parameter
     * defaults, so an unconfigured view and a call with no arguments look alike.
     */
    @DrawableRes
    private var icon: Int
    @StringRes
    private var textRes: Int
    private var ivEmpty: ImageView? = null
    private var tvEmpty: TextView? = null

    init {
        icon = R.mipmap.icon_empty
        textRes = R.string.empty_text

        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this)
        ivEmpty = findViewById<ImageView>(R.id.ivEmpty)
        tvEmpty = findViewById<TextView>(R.id.tvEmpty)
    }

    /**
     * @param icon 空页面icon
     * @param textRes 空页面提示文字
     * @param textColor 空页面提示文字颜色
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setEmptyInfo(@DrawableRes icon: Int = R.mipmap.icon_empty, @StringRes textRes: Int = R.string.empty_text, @ColorRes textColor: Int = R.color.grey_AAAAAA) {
        // The fields are stored before the views change; if either id is missing from the layout,
        // the safe calls leave that view untouched without failing.
        this.icon = icon
        this.textRes = textRes

        ivEmpty?.setImageResource(icon)
        tvEmpty?.text = context.getString(textRes)
    }

}
