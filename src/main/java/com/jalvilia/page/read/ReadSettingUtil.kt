package com.jalvilia.page.read

import android.graphics.Color
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.novel.jalvilia.R

/**
 * The reader's settings store over MMKV: day/night style, font size, line space and brightness,
 * plus the colours and drawables each style gives the reader's pages. The day background is the
 * stored "select_font_color" swatch (0 gray, 1 yellow, 2 green), as in ReadPageConfig.
 */
object ReadSettingUtil {

    fun isDay(): Boolean = MMKVUtils.getBoolean(MainConstant.Setting_Day_Style, true)

    fun setDayStyle() {
        MMKVUtils.putBoolean(MainConstant.Setting_Day_Style, true)
    }

    fun setNightStyle() {
        MMKVUtils.putBoolean(MainConstant.Setting_Day_Style, false)
    }

    fun getFontSize(): Int = MMKVUtils.getInt(MainConstant.Setting_Font_Size, 20)

    /** Line space runs from 4 to 10 (FontSettingMenu's limits). */
    fun getLineSpace(): Int = MMKVUtils.getInt(MainConstant.Setting_Line_Space, 7)

    fun setLineSpace(lineSpace: Int) {
        MMKVUtils.putInt(MainConstant.Setting_Line_Space, lineSpace)
    }

    fun getBrightProgress(): Int = MMKVUtils.getInt(MainConstant.Setting_Bright_Progress, 50)

    /** Paragraph indent: two ideographic spaces, which ReadChapterManager.isParagraphStart looks for. */
    fun indent(): String = "\u3000\u3000"

    /** Length of the indent, cut from the start of a paragraph's first line. */
    fun intent(): Int = indent().length

    private fun fontColorPos(): Int = MMKVUtils.getInt("select_font_color", 0)

    fun bgColorId(): Int {
        if (!isDay()) {
            return Color.parseColor("#222222")
        }
        return when (fontColorPos()) {
            1 -> Color.parseColor("#FFF8E6")
            2 -> Color.parseColor("#E5F2E1")
            else -> Color.parseColor("#f6f6f6")
        }
    }

    fun textColorId(): Int {
        if (!isDay()) {
            return Color.parseColor("#7f7f7f")
        }
        return when (fontColorPos()) {
            1 -> Color.parseColor("#322B1B")
            2 -> Color.parseColor("#223212")
            else -> Color.parseColor("#313031")
        }
    }

    fun bgBalanceViewColorId(): Int = bgColorId()

    fun getBalanceViewBgDrawable(): Int = if (isDay()) R.drawable.bg_balance_low else R.drawable.bg_balance_low_h

    fun bgDrawableId(): Int = if (isDay()) R.drawable.shape_11_bg else R.drawable.shape_11_night_bg

    fun endDrawableId(): Int = if (isDay()) R.drawable.icon_end else R.drawable.icon_end_night

    fun endMoreBookIconId(): Int = if (isDay()) R.drawable.icon_more_books else R.drawable.icon_more_book_night

    fun endMoreBookTextColorId(): Int = Color.parseColor(if (isDay()) "#00c47d" else "#03AB6D")

    fun endLineColorId(): Int = Color.parseColor(if (isDay()) "#e9e5db" else "#333333")

    fun endChangeDrawableId(): Int =
        if (isDay()) R.drawable.shape_bottom_round_dialog_bg else R.drawable.shape_bottom_round_dialog_night_bg

    fun endChangeTextColorId(): Int = Color.parseColor(if (isDay()) "#c87635" else "#868179")

    fun endChangeIconId(): Int = if (isDay()) R.drawable.icon_book_refresh else R.drawable.icon_book_refresh_night
}
