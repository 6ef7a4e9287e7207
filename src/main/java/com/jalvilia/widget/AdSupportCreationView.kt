/*
 * A RelativeLayout that inflates view_ad_support_creation_layout into itself from each of its
 * three constructors and keeps the tv_support_go_vip text view; setClickListener sets one click
 * listener on the whole view.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.novel.jalvilia.R

class AdSupportCreationView : RelativeLayout {
    private var tvSupportGoVip: TextView? = null

    private val ctx: Context

    constructor(context: Context) : super(context) {
        this.ctx = context
        initView(context)
    }

    private fun initView(context: Context) {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById on the next line can find them.
        LayoutInflater.from(context).inflate(R.layout.view_ad_support_creation_layout, this, true)
        tvSupportGoVip = findViewById(R.id.tv_support_go_vip)
    }

    fun setClickListener(listener: View.OnClickListener) {
        setOnClickListener(listener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        this.ctx = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.ctx = context
        initView(context)
    }
}
