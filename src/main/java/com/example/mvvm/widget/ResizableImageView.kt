package com.example.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * An ImageView that takes the width it is given and a height that keeps its image's aspect ratio.
 * Without an image it measures like a plain ImageView.
 */
class ResizableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = ceil(width.toDouble() * d.intrinsicHeight / d.intrinsicWidth).toInt()
        setMeasuredDimension(width, height)
    }
}
