/*
 * Holds the reading page's shared layout and drawing setup: screen and text-area sizes, paddings,
 * font and spacing sizes, and the TextPaint and Paint objects for body text, titles, hints, tips,
 * page numbers, background and marks. init fills these in a fixed order and then sets initialized.
 * First come the screen sizes, then font and spacing sizes from stored settings, then the paints
 * built with those sizes, and last the day/night colours and tag icon. updateColors, updateTagIcon
 * and updateLineSpacing re-read ReadSettingUtil and MMKV settings and can run again later.
 * updateColors recolours the existing paints, but new sizes from updateLineSpacing reach the
 * paints only when initPaints runs again.
 */
package com.jalvilia.page.read;

import com.jalvilia.util.StatusBarUtil;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.example.mvvm.mmkv.MMKVUtils;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.util.RoundCornerUtils;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.utils.ScreenUtils;

public class ReadPageConfig {
    public int drawWidth;
    public int drawHeight;
    public int contentWidth;
    public int contentHeight;
    public int accentColor;
    public TextPaint contentPaint;
    public TextPaint hintPaint;
    public TextPaint bodyPaint;
    public int tipColor;
    public TextPaint tipPaint;
    public int dimGreenColor;

    public int verticalPaddingTop;
    public int verticalPaddingBottom;
    public int horizontalPaddingLeft;
    public int horizontalPaddingRight;
    public int textColor;
    public int lightColor;
    public Paint numberPaint;

    /**
     * Starting hint colour, used only when initPaints creates hintPaint; updateColors recolours
     * hintPaint directly and leaves this field unchanged.
     */
    public int hintColor = Color.parseColor("#ffA5A5A5");

    public int tagIconRes = R.drawable.icon_tag_number_day;
    public String indentText;

    public float fontSizePx;
    public float titleSizePx;
    public float fontLineSpacing;
    public float titleLineSpacing;
    public float fontParagraphSpacing;
    public float titleParagraphSpacing;

    public Typeface typeface;
    public int textAreaWidth;
    public int textAreaHeight;
    public int pageFooterHeight;

    public Paint bgPaint = null;
    public int bgColor = Color.parseColor("#77c0ead1");
    public Paint markPaintHolder = null;
    public int markColor;
    public int darkGreenColor; // #ff0a721b
    public boolean initialized = false;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both passed the first test from each
     * creating one.
     */
    public static ReadPageConfig getInstance() {
        if (instance == null) {
            synchronized (ReadPageConfig.class) {
                if (instance == null) {
                    instance = new ReadPageConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Only the indent and fixed colours are set here; sizes and paints stay zero or null until
     * init runs. markColor copies accentColor's current value, so later changes to accentColor do
     * not reach it.
     */
    public ReadPageConfig() {
        indentText = ReadSettingUtil.INSTANCE.indent();

        accentColor = Color.parseColor("#ff00c47d");
        darkGreenColor = Color.parseColor("#ff0a721b");
        dimGreenColor = Color.parseColor("#7729422c");
        markColor = accentColor;
    }

    /**
     * updateLineSpacing must come before initPaints because the body, tip and title paints take
     * fontSizePx and titleSizePx when created. updateColors needs the paints that initPaints
     * creates, or it throws NullPointerException.
     */
    public void init(Activity activity) {
        initScreenSize(activity);
        updateLineSpacing();
        initPaints();
        updateColors();
        // Sets tipColor and applies it to the tipPaint created by initPaints.
        updateTagIcon();

        // Reached only if no earlier step threw, so true means every step above completed.
        initialized = true;
    }

    /**
     * Can also run before init: the tipPaint null check skips recolouring when no paints exist
     * yet, and initPaints later picks up the stored tipColor. The default label comes first but
     * still handles only values other than 1 and 2, so 0 or 7 give the day icon. Night mode
     * ignores select_font_color.
     */
    public void updateTagIcon() {
        if (ReadSettingUtil.INSTANCE.isDay()) {
            int select_font_color = MMKVUtils.INSTANCE.getInt("select_font_color", 0);
            switch (select_font_color) {
                default: tagIconRes = R.drawable.icon_tag_number_day; break;
                case 1: tagIconRes = R.drawable.icon_tag_number_yellow; break;
                case 2: tagIconRes = R.drawable.icon_tag_number_green; break;
            }
        } else {
            tagIconRes = R.drawable.icon_tag_number_night;
        }
        tipColor = ReadSettingUtil.INSTANCE.isDay() ? 0xFF444444 : 0xFF999999;
        if (tipPaint != null) {
            tipPaint.setColor(tipColor);
        }
    }

    public static ReadPageConfig instance;

    public void initScreenSize(Activity activity) {
        int padding = 0;
        // The bottom banner's height is reserved only when that ad slot is enabled and the banner
        // status is true; otherwise padding stays 0 and the whole screen height is used.
        if(ADUtil.isShowAdViewByCode("novel_chapter_page_bottom")&&ReadActivity.Companion.getLoadBannerStatus())
        {
            padding = activity.getResources().getDimensionPixelOffset(R.dimen.banner_height);
        }
        // Any exception from the real-size calls falls back to the plain screen size. Both paths
        // subtract the same banner padding and give equal content and draw sizes.
        try {
            contentWidth = RoundCornerUtils.getRealScreenWidth(App.instance);
            drawWidth = RoundCornerUtils.getRealScreenWidth(App.instance);
            contentHeight = RoundCornerUtils.getRealScreenHeight(App.instance) - padding;
            drawHeight = RoundCornerUtils.getRealScreenHeight(App.instance) - padding;
        } catch (Exception e) {
            contentWidth = RoundCornerUtils.getScreenWidth(App.instance);
            drawWidth = RoundCornerUtils.getScreenWidth(App.instance);
            contentHeight = RoundCornerUtils.getScreenHeight(App.instance)-padding;
            drawHeight = RoundCornerUtils.getScreenHeight(App.instance) - padding;
        }

        verticalPaddingTop = ScreenUtils.dip2px(App.instance, 38f);
        verticalPaddingBottom = ScreenUtils.dip2px(App.instance, 38f);
        horizontalPaddingLeft = ScreenUtils.dip2px(App.instance, 25f);
        horizontalPaddingRight = ScreenUtils.dip2px(App.instance, 25f);


        // Example: width 1080 with 25 dp giving 75 px per side leaves 930. Height 2400 minus a 150
        // px banner, minus 114 px top and bottom, minus a 72 px status bar, leaves 1950.
        textAreaWidth = contentWidth - (horizontalPaddingLeft + horizontalPaddingRight);
        textAreaHeight = contentHeight - (verticalPaddingTop + verticalPaddingBottom)- StatusBarUtil.getStatusBarHeight(activity);
    }

    /**
     * Colours set here from textColor are provisional: the updateColors call at the end overwrites
     * the content, body, title, hint and number paints. tipPaint keeps the tipColor it has at this
     * moment.
     */
    public final void initPaints() {
        contentPaint = new TextPaint();
        contentPaint.setColor(textColor);
        contentPaint.setTextAlign(Paint.Align.LEFT);
        contentPaint.setTextSize(ScreenUtils.dip2px(App.instance, 12f));
        contentPaint.setTypeface(typeface);
        contentPaint.setAntiAlias(true);
        contentPaint.setSubpixelText(true);

        hintPaint = new TextPaint();
        hintPaint.setColor(hintColor);
        hintPaint.setAntiAlias(true);
        hintPaint.setTextSize(ScreenUtils.dip2px(App.instance, 10f));
        hintPaint.setLetterSpacing(0);
        hintPaint.setTypeface(typeface);
        hintPaint.setAntiAlias(true);


        bodyPaint = new TextPaint();
        bodyPaint.setColor(textColor);
        bodyPaint.setTextSize(fontSizePx);
        bodyPaint.setLetterSpacing(0);
        bodyPaint.setTypeface(typeface);
        bodyPaint.setAntiAlias(true);

        // tipPaint is coloured from tipColor here and again whenever updateTagIcon runs.
        tipPaint = new TextPaint();
        tipPaint.setTextSize(fontSizePx);
        tipPaint.setColor(tipColor);
        tipPaint.setLetterSpacing(0);
        tipPaint.setTypeface(typeface);
        tipPaint.setAntiAlias(true);

        titlePaint = new TextPaint();
        titlePaint.setColor(textColor);
        titlePaint.setTextSize(titleSizePx);
        titlePaint.setLetterSpacing(0);
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Typeface.create derives a bold variant of the current typeface. With FILL_AND_STROKE the
        // glyph outline is also stroked, which thickens titles further.
        titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        titlePaint.setAntiAlias(true);

        numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        numberPaint.setDither(true);
        numberPaint.setTextSize(ScreenUtils.dip2px(App.instance, 9f));
        // Loads the number font from assets again on every initPaints call.
        numberPaint.setTypeface(Typeface.createFromAsset(App.instance.getAssets(), "fonts/number.ttf"));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setTextSize(20);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        // bgPaint and markPaintHolder take bgColor and markColor only here; updateColors leaves
        // them alone, so changing those fields needs another initPaints.
        markPaintHolder = new Paint();
        markPaintHolder.setAntiAlias(true);
        markPaintHolder.setTextSize(20);
        markPaintHolder.setStyle(Paint.Style.FILL);
        markPaintHolder.setColor(markColor);

        updateColors();
    }

    /**
     * font_size falls back to 20 dp when unset. Example: if 20 dp gives 60 px and 4 dp gives 12
     * px, titleSizePx is 72. With a line space of 10, fontLineSpacing is 600/14 = 42 and
     * titleLineSpacing is 720/14 = 51. fontParagraphSpacing is 60·1.7·10/14 = 72 and
     * titleParagraphSpacing is 87.
     */
    public final void updateLineSpacing() {
        fontSizePx = ScreenUtils.dip2px(App.instance, MMKVUtils.INSTANCE.getInt("font_size", 20));
        titleSizePx = fontSizePx + ScreenUtils.dip2px(App.instance, 4f);
        int space = ReadSettingUtil.INSTANCE.getLineSpace();

        // spacings are truncated to whole pixels
        fontLineSpacing = (int) ((space * fontSizePx) / 14f);
        titleLineSpacing = (int) ((space * titleSizePx) / 14f);
        fontParagraphSpacing = (int) (fontSizePx * 1.7f * space / 14f);
        titleParagraphSpacing = (int) (titleSizePx * 1.7f * space / 14f);
    }

    public int checkStartIcon = R.drawable.icon_check_start;
    public int checkEndIcon = R.drawable.icon_check_end;

    /**
     * Requires initPaints to have run, since five paints are dereferenced without null checks. In
     * day mode select_font_color picks a palette (1, 2, or any other value for the first one);
     * night mode uses one fixed palette. lightColor is only stored, and tipPaint is not touched.
     */
    public void updateColors() {
        int textColorTmp;
        int lightColorTmp;
        int hintColorTmp;
        if (ReadSettingUtil.INSTANCE.isDay()) {
            int select_font_color = MMKVUtils.INSTANCE.getInt("select_font_color", 0);
            switch (select_font_color) {
                case 0:
                    textColorTmp = Color.parseColor("#313031");
                    lightColorTmp = Color.parseColor("#f6f6f6");
                    hintColorTmp = Color.parseColor("#ffA5A5A5");
                    break;
                case 1:
                    textColorTmp = Color.parseColor("#322B1B");
                    lightColorTmp = Color.parseColor("#FFF8E6");
                    hintColorTmp = Color.parseColor("#9f8f72");
                    break;
                case 2:
                    textColorTmp = Color.parseColor("#223212");
                    lightColorTmp = Color.parseColor("#E5F2E1");
                    hintColorTmp = Color.parseColor("#8b9582");
                    break;
                default:
                    textColorTmp = Color.parseColor("#313031");
                    lightColorTmp = Color.parseColor("#f6f6f6");
                    hintColorTmp = Color.parseColor("#ffA5A5A5");
                    break;
            }
        } else {
            textColorTmp = Color.parseColor("#7f7f7f");
            lightColorTmp = Color.parseColor("#222222");
            hintColorTmp = Color.parseColor("#737373");
        }
        textColor = textColorTmp;
        lightColor = lightColorTmp;

        numberPaint.setColor(Color.BLACK);
        contentPaint.setColor(textColor);
        titlePaint.setColor(textColor);
        bodyPaint.setColor(textColor);

        numberPaint.setColor(textColor);
        hintPaint.setColor(hintColorTmp);
        // setAlpha must follow setColor, because setColor replaces alpha with the colour's own.
        // This leaves numbers at 180 of 255 opacity in textColor's RGB.
        numberPaint.setAlpha(180);
    }

    /**
     * Created in initPaints and recoloured by updateColors like the other text paints.
     */
    public TextPaint titlePaint;
}
