/*
 * Holds the reader's shared drawing state in one lazily created instance: display and margin
 * sizes, text sizes and spacing, the typeface and the Paint objects used for pages, all taken from
 * the stored Setting. init(Activity) builds this state in a fixed order: display area, font, text
 * sizes, day/night values, paints and then colors, and only then sets init to true. The fields are
 * public and are read directly, as CommentView reads mSettingManager. setPageStyle and
 * changeDayStyle can run again later to re-read colors from the settings, but setPageStyle needs
 * the paints that initPaint creates.
 */
package xyz.jaldedex.myreader.widget.page;

import app.system.bar.StatusBarUtils;
import app.common.base.AppConstants;
import app.common.base.util.DensityUtils;
import app.common.base.util.SettingManager;
import app.common.base.util.DateFormatUtils;
import app.common.ui.helper.ClipboardHelper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import com.novel.jalvilia.R;
import com.belsavan.ad.ADUtil;
import com.sky.novel.MyApplication;
import com.sky.novel.ui.activity.ReadActivity;

import java.io.File;

import xyz.jaldedex.myreader.entity.Setting;
import xyz.jaldedex.myreader.enums.Font;

public class DrawConfig {

    /**
     * The icon and tip sizes are in sp and are converted with spToPx. The margin height is in dp,
     * and EXTRA_TITLE_SIZE is the sp added to the body size to get the title size.
     */
    public static final int DEFAULT_ICON_TEXT_SIZE = 10;
    public static final int DEFAULT_TIP_SIZE = 12;
    public static final int DEFAULT_MARGIN_HEIGHT = 28;
    public static final int EXTRA_TITLE_SIZE = 4;
    public static final int TITLE_TOP = 30;
    /**
     * Alpha out of 255, applied to the battery paint after its color is set.
     */
    public static final int TIP_ALPHA = 180;
    /**
     * The color for mSelectedPaint, picked by changeDayStyle according to the day or night style.
     */
    public static final int SCALED_TEXT_NIGHT_COLOR = 0xff999999;
    public static final int SCALED_TEXT_DAY_COLOR = 0xff444444;

    public int mIconTextColor = Color.parseColor("#ffA5A5A5");
    public int tagNumberresId = R.drawable.icon_tag_number_day;
    public Paint mTextSelectPaint = null;
    public int dayTextSelectColor = Color.parseColor("#77c0ead1");
    public Paint mIconTextPaint = null;
    public int dayIconTextColor = Color.parseColor("#00c47d");
    public int nightconTextColor = Color.parseColor("#ff0a721b");
    public int nightTextSelectColor = Color.parseColor("#7729422c");
    public int mTextIconTextColor = dayIconTextColor;
    public int mStartResId = R.drawable.icon_check_start;
    public int mEndResId = R.drawable.icon_check_end;
    /**
     * Becomes true only at the very end of init(Activity).
     */
    public boolean init = false;
    public Setting mSettingManager;

    public int mTextColor;
    public int mBgColor;

    public int mDisplayWidth;
    public int mDisplayHeight;
    public int mDisplayWidthBGD;
    public int mDisplayHeightBGd;

    public int mMarginTop;
    public int mMarginLeft;
    public int mMarginBottom;
    public int mMarginRight;

    public float mTitleInterval;
    public float mTextInterval;
    public float mTitlePara;
    public float mTextPara;

    public TextPaint mTitlePaint;
    public TextPaint mTextPaint;
    public TextPaint mSelectedPaint;
    public TextPaint mTipPaint;
    public TextPaint mIconPaint;
    public Paint mBgPaint;
    public TextPaint mBatteryPaint;

    public float mTextSize;
    public float mTitleSize;

    public int mBatteryLevel;

    public int mVisibleWidth;
    public int mVisibleHeight;

    public String indent;

    public int mScaledColor;
    private static DrawConfig drawConfig;


    /**
     * The settings object is fetched once here and kept. getFont later changes it and saves it
     * back through SettingManager.saveSetting.
     */
    private DrawConfig() {
        this.mSettingManager = SettingManager.getSetting();
    }

    //单例
    public static DrawConfig getInstance() {
        // The first call builds the instance while holding a lock on the class. The second null
        // check stops a thread that waited for the lock from building another instance.
        if (drawConfig == null) {
            synchronized (DrawConfig.class) {
                if (drawConfig == null) {
                    drawConfig = new DrawConfig();
                }
            }
        }
        return drawConfig;
    }
    public Typeface mTypeFace;


    /**
     * Reads mTextSize, mTitleSize, mScaledColor and mTypeFace, so getFont, setUpTextParams and
     * changeDayStyle must already have run. Each call creates new Paint objects that replace the
     * old ones.
     */
    private void initPaint() {
        mTipPaint = new TextPaint();
        mTipPaint.setColor(mTextColor);
        mTipPaint.setTextAlign(Paint.Align.LEFT); // 绘制起始点位于左侧
        mTipPaint.setTextSize(DensityUtils.spToPx(DEFAULT_TIP_SIZE));
        mTipPaint.setTypeface(mTypeFace);
        mTipPaint.setAntiAlias(true);
        mTipPaint.setSubpixelText(true);

        mIconPaint = new TextPaint();
        mIconPaint.setColor(mIconTextColor);
        mIconPaint.setAntiAlias(true); // 设置抗锯齿
        mIconPaint.setTextSize(DensityUtils.spToPx(DEFAULT_ICON_TEXT_SIZE));
        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mIconPaint.setLetterSpacing(mSettingManager.getTextLetterSpacing());
        }
        mIconPaint.setTypeface(mTypeFace);
        mIconPaint.setAntiAlias(true);


        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTextPaint.setLetterSpacing(mSettingManager.getTextLetterSpacing());
        }
        mTextPaint.setTypeface(mTypeFace);
        mTextPaint.setAntiAlias(true);


        mSelectedPaint = new TextPaint();
        mSelectedPaint.setTextSize(mTextSize);
        mSelectedPaint.setColor(mScaledColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSelectedPaint.setLetterSpacing(mSettingManager.getTextLetterSpacing());
        }
        mSelectedPaint.setTypeface(mTypeFace);
        mSelectedPaint.setAntiAlias(true);

        mTitlePaint = new TextPaint();
        mTitlePaint.setColor(mTextColor);
        mTitlePaint.setTextSize(mTitleSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTitlePaint.setLetterSpacing(mSettingManager.getTextLetterSpacing());
        }
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Typeface.create with a null family gives the default bold face, so titles stay bold even
        // when no custom font is loaded.
        mTitlePaint.setTypeface(Typeface.create(mTypeFace, Typeface.BOLD));
        mTitlePaint.setAntiAlias(true);

        mBatteryPaint = new TextPaint();
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setDither(true);
        mBatteryPaint.setTextSize(DensityUtils.spToPx(9));
        // The digit font comes from the app assets on every initPaint call and does not depend on
        // the chosen reading font.
        mBatteryPaint.setTypeface(Typeface.createFromAsset(MyApplication.getmContext().getAssets(), "fonts/number.ttf"));


        mTextSelectPaint = new Paint();

        mTextSelectPaint.setAntiAlias(true);
        // This size is in raw pixels, unlike the sp-converted sizes above.
        mTextSelectPaint.setTextSize(20);
        mTextSelectPaint.setStyle(Paint.Style.FILL);

        mTextSelectPaint.setColor(dayTextSelectColor);


        mIconTextPaint = new Paint();

        mIconTextPaint.setAntiAlias(true);
        mIconTextPaint.setTextSize(20);
        mIconTextPaint.setStyle(Paint.Style.FILL);

        mIconTextPaint.setColor(mTextIconTextColor);

        setPageStyle();
    }


    /**
     * 设置文字相关参数
     */
    private void setUpTextParams() {
        // 文字大小
        mTextSize = DensityUtils.spToPx(mSettingManager.getReadWordSize());
        // Example: if spToPx turns the word size into 32 px and EXTRA_TITLE_SIZE into 8 px, titles
        // are 40 px. A line multiplier of 1.5 then gives intervals of (int)(32*1.5/2)=24 and
        // (int)(40*1.5/2)=30, and a paragraph size of 0.5 gives 16 and 20. The int casts drop the
        // fractions before the values go into the float fields.
        mTitleSize = mTextSize + DensityUtils.spToPx(EXTRA_TITLE_SIZE);

        // 行间距(排除字体的高度)
        mTextInterval = (int) (mTextSize * mSettingManager.getLineMultiplier() / 2);
        mTitleInterval = (int) (mTitleSize * mSettingManager.getLineMultiplier() / 2);
        // 段落间距
        mTextPara = (int) (mTextSize * mSettingManager.getParagraphSize());
        mTitlePara = (int) (mTitleSize * mSettingManager.getParagraphSize());
    }

    public void changeDayStyle() {
        // Updates only the drawable id and mScaledColor. mSelectedPaint takes the new color only
        // when initPaint runs again.
        tagNumberresId = mSettingManager.isDayStyle() ? R.drawable.icon_tag_number_day : R.drawable.icon_tag_number_night;
        mScaledColor = mSettingManager.isDayStyle() ? SCALED_TEXT_DAY_COLOR : SCALED_TEXT_NIGHT_COLOR;
    }

    public void getFont(Font font) {
        // The file name comes from the stored setting, not from the argument, which only chooses
        // the branch. For 本地字体 the stored local file name is used as it is.
        String fontFilePath = mSettingManager.getFont().toString() + ".ttf";
        if (font == Font.本地字体) {
            fontFilePath = mSettingManager.getLocalFontName();
        }
        File font1 = new File(AppConstants.FONT_DIR + fontFilePath);
        // A missing file or 默认字体 leaves mTypeFace null, so the paints use the system default. When
        // the file is missing, the stored font is also reset to 默认字体 and saved, so the next load
        // does not try that file again.
        if (font == Font.默认字体 || !font1.exists()) {
            mTypeFace = null;
            if (!font1.exists()) {
                mSettingManager.setFont(Font.默认字体);
                SettingManager.saveSetting(mSettingManager);
            }
        } else {
            try {
                mTypeFace = Typeface.createFromFile(font1);
            } catch (Exception e) {
                // On a load error the setting is reset and saved, but mTypeFace keeps the value it
                // had before.
                mSettingManager.setFont(Font.默认字体);
                SettingManager.saveSetting(mSettingManager);
            }
        }
    }

    /**
     * 配置阅读器
     */
    public void init(Activity activity) {
        // The order matters. getFont and setUpTextParams fill in the typeface and sizes, and
        // changeDayStyle sets mScaledColor, before initPaint reads them. setPageStyle can only
        // come after initPaint because it uses the paints.
        indent = DateFormatUtils.getIndent(
                DateFormatUtils.toFullWidth(" "),
                mSettingManager.getIntent());

        // 初始化屏幕参数
        prepareDisplay(activity);

        //初始化字体
        getFont(mSettingManager.getFont());

        // 初始化文字参数
        setUpTextParams();
        // 配置画笔
        changeDayStyle();
        initPaint();
        // 配置显示模式
        setPageStyle();

        changeDayStyle();
        init = true;
    }

    /**
     * 配置可视屏幕的参数
     */
    public void prepareDisplay(Activity activity) {
        // 配置默认显示范围
        boolean isShowAd = ADUtil.isShowAdViewByCode("novel_chapter_page_bottom") && ReadActivity.loadBannerStatus;
        // The 50dp banner height is taken off the usable height only when the ad check passes for
        // this position and ReadActivity.loadBannerStatus is true.
        int bannerHeight = isShowAd ? activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_50) : 0;
        // If reading the real screen size throws, the plain screen size is used instead. The BGD
        // fields always get the same values as the main ones.
        try {
            mDisplayWidth = ClipboardHelper.getRealScreenWidth(MyApplication.getmContext());
            mDisplayWidthBGD = ClipboardHelper.getRealScreenWidth(MyApplication.getmContext());
            mDisplayHeight = ClipboardHelper.getRealScreenHeight(MyApplication.getmContext()) - bannerHeight;
            mDisplayHeightBGd = ClipboardHelper.getRealScreenHeight(MyApplication.getmContext()) - bannerHeight;
        } catch (Exception e) {
            mDisplayWidth = ClipboardHelper.getScreenWidth(MyApplication.getmContext());
            mDisplayWidthBGD = ClipboardHelper.getScreenWidth(MyApplication.getmContext());
            mDisplayHeight = ClipboardHelper.getScreenHeight(MyApplication.getmContext()) - bannerHeight;
            mDisplayHeightBGd = ClipboardHelper.getScreenHeight(MyApplication.getmContext()) - bannerHeight;
        }


        // With the status bar shown, the top margin is 8dp smaller; a top padding of 10 gives 30dp
        // instead of 38dp.
        mMarginTop = mSettingManager.isShowStatusBar() ?
                DensityUtils.dpToPx(DEFAULT_MARGIN_HEIGHT + mSettingManager.getPaddingTop() - 8) :
                DensityUtils.dpToPx(DEFAULT_MARGIN_HEIGHT + mSettingManager.getPaddingTop());
        mMarginBottom = DensityUtils.dpToPx(DEFAULT_MARGIN_HEIGHT + mSettingManager.getPaddingBottom());
        mMarginLeft = DensityUtils.dpToPx(mSettingManager.getPaddingLeft());
        mMarginRight = DensityUtils.dpToPx(mSettingManager.getPaddingRight());

        // 配置绘制区域
        mVisibleWidth = mDisplayWidth - (mMarginLeft + mMarginRight);
        // When the status bar is hidden, its height is subtracted as well. Example: a 2000 px
        // display with a 76 px top margin and a 56 px bottom margin gives 1868 px with the bar
        // shown.
        mVisibleHeight = mSettingManager.isShowStatusBar() ? mDisplayHeight - (mMarginTop + mMarginBottom) :
                mDisplayHeight - (mMarginTop + mMarginBottom) - StatusBarUtils.getStatusBarHeight(activity);

    }

    /**
     * 设置翻页的样式
     */
    public void setPageStyle() {
        // 设置画笔的颜色
        int textColor = mSettingManager.getTextColor();
        // 设置当前颜色样式
        int bgColor = mSettingManager.getBgColor();
        this.mTextColor = textColor;
        this.mBgColor = bgColor;
        // The black is replaced two lines below by the text color. setColor also replaces the
        // alpha, so TIP_ALPHA has to come after the last setColor call. mSelectedPaint is not
        // changed here.
        mBatteryPaint.setColor(Color.BLACK);
        mTipPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);
        mBatteryPaint.setColor(mTextColor);
        mIconPaint.setColor(mIconTextColor);
        mBatteryPaint.setAlpha(TIP_ALPHA);
    }

}
