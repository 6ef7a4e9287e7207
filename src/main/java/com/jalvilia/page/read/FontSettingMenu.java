/*
 * Builds the reader's settings panel for brightness, font size, line spacing, page orientation and
 * background color, and turns taps on it into stored settings. A constructor only inflates and
 * adds the layout. initViews must run next: it looks up the child views, binds the listeners and
 * paints the panel. attach supplies the activity and the callback that those listeners use. Each
 * control stores its setting through the key-value stores or ReadSettingUtil, then notifies the
 * listener or posts an EventChannel event. It then calls applyTheme, which rereads the stored
 * values and redraws the icons, colors and selection marks for day or night mode.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.mvvm.mmkv.MMKVUtils;
import com.novel.jalvilia.R;
import com.jalvilia.util.BrightnessUtil;
import com.jalvilia.widget.ColorSelectView;
import com.belsavan.ad.utils.ReadUtils;
import com.belsavan.ad.utils.SPUtils;

import eventbus.EventChannel;
public class FontSettingMenu extends FrameLayout {

    /**
     * Root of the inflated menu_font_setting layout. All the findViewById lookups in initViews
     * search below it.
     */
    public View menuView;
    /**
     * Set only by attach. The brightness listener passes it to BrightnessUtil, so attach should
     * run before the user drags the seek bar.
     */
    public Activity activity;
    /**
     * Optional callback. Every call site checks it for null first, so the panel works without one
     * and simply skips notifying.
     */
    public ReadSettingListener listener;
    public SeekBar brightnessSeekBar;
    public LinearLayout fontMinusLayout;
    public RelativeLayout verticalLayout;
    public RelativeLayout horizontalLayout;
    public LinearLayout fontPlusLayout;
    public LinearLayout orientationLayout;
    public LinearLayout fontSettingLayout;
    public View bgLayout;
    public ImageView fontMinus;
    public ImageView fontPlus;
    public ImageView sizeSmall;
    public ImageView sizeBig;
    public ImageView verticalIcon;
    public ImageView horizontalIcon;
    public ImageView lineSpaceMinus;
    public ImageView lineSpacePlus;
    public View navigationBar;
    public TextView tvVertical;
    public TextView tvHorizontal;
    public View fontGap;
    public View lineSpaceGap;
    public ColorSelectView colorGray;
    public ColorSelectView colorYellow;
    public ColorSelectView colorGreen;
    public ColorSelectView colorBlack;

    /**
     * Callback to the host screen. onTextSizeChange fires for both font size and line spacing
     * changes, so the host should re-lay out the text in either case.
     */
    public interface ReadSettingListener {
        void onTextSizeChange();
        void changeOrientation();
    }

    public FontSettingMenu(@NonNull Context context) {
        super(context);
        addMenuView(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addMenuView(context);
    }

    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addMenuView(context);
    }

    /**
     * Inflates with this view as the parent for layout params but without attaching, then adds the
     * view explicitly. This keeps the layout's own width and height rules.
     */
    public final void addMenuView(Context context) {
        menuView = inflateView(context, R.layout.menu_font_setting);
        addView(menuView);
    }

    public final View inflateView(Context context, int id) {
        return LayoutInflater.from(context).inflate(id, this, false);
    }

    /**
     * Every view field stays null until this runs. bindListeners and applyTheme dereference those
     * fields, so they are called only at the end, after every lookup.
     */
    public void initViews() {
        brightnessSeekBar = findViewById(R.id.read_setting_sb_brightness);
        bgLayout = findViewById(R.id.ll_set_bg);
        orientationLayout = findViewById(R.id.ll_orientation);
        fontSettingLayout = findViewById(R.id.ll_font_seting);
        sizeSmall = findViewById(R.id.iv_size_small);
        sizeBig = findViewById(R.id.iv_size_big);
        // Puts the seek bar at the saved brightness before any listener is bound, so this initial
        // setProgress does not trigger a save.
        brightnessSeekBar.setProgress(ReadSettingUtil.INSTANCE.getBrightProgress());
        navigationBar = findViewById(R.id.vwNavigationBar);
        fontMinusLayout = findViewById(R.id.read_setting_tv_font_minus);
        fontPlusLayout = findViewById(R.id.read_setting_tv_font_plus);
        fontMinus = findViewById(R.id.iv_text_font_minus);
        fontPlus = findViewById(R.id.iv_text_font_plus);
        lineSpaceMinus = findViewById(R.id.iv_line_space_minus);
        lineSpacePlus = findViewById(R.id.iv_line_space_plus);
        fontGap = findViewById(R.id.v_font_gap);
        lineSpaceGap = findViewById(R.id.v_line_space_gap);

        verticalLayout = findViewById(R.id.rl_vertical);
        horizontalLayout = findViewById(R.id.rl_horizontal);
        tvVertical = findViewById(R.id.tv_vertical);
        tvHorizontal = findViewById(R.id.tv_horizontal);
        verticalIcon = findViewById(R.id.iv_vertical);
        horizontalIcon = findViewById(R.id.iv_horizontal);
        colorGray = findViewById(R.id.cv_gray);
        colorYellow = findViewById(R.id.cv_yellow);
        colorGreen = findViewById(R.id.cv_green);
        colorBlack = findViewById(R.id.cv_black);
        bindListeners();
        applyTheme();
    }

    /**
     * Stores the host activity and callback. It can be called before or after initViews, because
     * both fields are read only when the user acts.
     */
    public void attach(Activity activity, ReadSettingListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    public final void bindListeners() {
        // Passing null still makes the whole panel clickable, so taps on its empty areas are
        // consumed here instead of reaching the page underneath.
        setOnClickListener(null);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Brightness is applied and saved only when the drag ends, not on every progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Clamps the value to 5..95. For example, a drag released at 2 applies and stores
                // 5, and one released at 99 stores 95.
                if (progress < 5) {
                    progress = 5;
                }
                if (progress > 95) {
                    progress = 95;
                }
                BrightnessUtil.setBrightness(activity, progress);
                MMKVUtils.INSTANCE.putInt("bright_progress",progress);
            }
        });
        fontMinus.setOnClickListener(this::onFontMinusClick);
        fontPlus.setOnClickListener(this::onFontPlusClick);
        lineSpaceMinus.setOnClickListener(this::onLineSpaceMinusClick);
        lineSpacePlus.setOnClickListener(this::onLineSpacePlusClick);
        // Switching to vertical mode stores the mode first, then redraws the panel so the vertical
        // option shows as selected, then tells the host and any EventChannel subscribers.
        verticalLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadUtils.setVertical();
                refreshMenu(FontSettingMenu.this);
                if (listener != null) {
                    listener.changeOrientation();
                }
                // The payload is empty. Subscribers to "Change_Orientation" only learn that the
                // mode changed and must read the new mode themselves.
                EventChannel.with("Change_Orientation").post("");
            }
        });
        // Mirror of the vertical handler. It stores horizontal mode, redraws, and notifies the
        // callback and the "Change_Orientation" channel.
        horizontalLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadUtils.setHorizontal();
                refreshMenu(FontSettingMenu.this);
                if (listener != null) {
                    listener.changeOrientation();
                }
                EventChannel.with("Change_Orientation").post("");
            }
        });
        colorGray.setOnClickListener(this::onColorGrayClick);
        colorYellow.setOnClickListener(this::onColorYellowClick);
        colorGreen.setOnClickListener(this::onColorGreenClick);
        colorBlack.setOnClickListener(this::onColorBlackClick);
    }


    /**
     * Can be called before initViews, because it looks up the spacer view itself when the field is
     * still null. It then writes the given height straight into that view's existing layout
     * params.
     */
    public void setNavigationBarHeight(int height) {
        if (null == navigationBar) {
            this.navigationBar = findViewById(R.id.vwNavigationBar);
        }

        navigationBar.getLayoutParams().height = height;
    }

    /**
     * Repaints the whole panel from stored state. The colors depend on day or night mode. The font
     * and line-spacing buttons turn gray at their limits. The selected orientation option and
     * background swatch are highlighted.
     */
    public final void applyTheme() {
        // The font size comes from the "font_size" key, with 20 when nothing is stored. 16 and 28
        // are the limits enforced by the font click handlers.
        int fontSize = MMKVUtils.INSTANCE.getInt("font_size", 20);
        int lineSpaceSize = ReadSettingUtil.INSTANCE.getLineSpace();
        if (ReadSettingUtil.INSTANCE.isDay()) {
            // At the smallest size only the minus icon is grayed, at the largest only the plus
            // icon is. Any size in between shows both active.
            if(fontSize == 16){
                fontMinus.setImageResource(R.drawable.icon_a_day_gary);
                fontPlus.setImageResource(R.drawable.icon_aa_day);
            }else if(fontSize == 28){
                fontMinus.setImageResource(R.drawable.icon_a_day);
                fontPlus.setImageResource(R.drawable.icon_aa_day_gray);
            }else {
                fontMinus.setImageResource(R.drawable.icon_a_day);
                fontPlus.setImageResource(R.drawable.icon_aa_day);
            }
            // The line spacing limits 4 and 10 match the bounds in onLineSpaceMinusClick and
            // onLineSpacePlusClick.
            if(lineSpaceSize == 4){
                lineSpaceMinus.setImageResource(R.drawable.icon_reduce_day_gray);
                lineSpacePlus.setImageResource(R.drawable.icon_amplify_day);
            }else if(lineSpaceSize == 10){
                lineSpaceMinus.setImageResource(R.drawable.icon_reduce_day);
                lineSpacePlus.setImageResource(R.drawable.icon_amplify_day_gray);
            }else {
                lineSpaceMinus.setImageResource(R.drawable.icon_reduce_day);
                lineSpacePlus.setImageResource(R.drawable.icon_amplify_day);
            }
            bgLayout.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), com.belsavan.easyad.R.color.color_white_ffffff));

            sizeSmall.setImageResource(R.drawable.icon_small_day);
            sizeBig.setImageResource(R.drawable.icon_big_day);
            fontGap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), com.belsavan.easyad.R.color.background_f6f7fb));
            lineSpaceGap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), com.belsavan.easyad.R.color.background_f6f7fb));

            brightnessSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.seekbar_bg));
            brightnessSeekBar.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.seekbar_thumb_selected));

            fontMinusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_setting_day));
            horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line));
            fontPlusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_setting_day));
            orientationLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_orientation_day));
            fontSettingLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_orientation_day));
        } else {
            if(fontSize == 16){
                fontMinus.setImageResource(R.drawable.icon_a_night_gary);
                fontPlus.setImageResource(R.drawable.icon_aa_night);
            }else if(fontSize == 28){
                fontMinus.setImageResource(R.drawable.icon_a_night);
                fontPlus.setImageResource(R.drawable.icon_aa_night_gray);
            }else {
                fontMinus.setImageResource(R.drawable.icon_a_night);
                fontPlus.setImageResource(R.drawable.icon_aa_night);
            }
            if(lineSpaceSize == 4){
                lineSpaceMinus.setImageResource(R.drawable.icon_reduce_night_gray);
                lineSpacePlus.setImageResource(R.drawable.icon_amplify_night);
            }else if(lineSpaceSize == 10){
                lineSpaceMinus.setImageResource(R.drawable.icon_reduce_night);
                lineSpacePlus.setImageResource(R.drawable.icon_amplify_night_gray);
            }else {
                lineSpaceMinus.setImageResource(R.drawable.icon_reduce_night);
                lineSpacePlus.setImageResource(R.drawable.icon_amplify_night);
            }
            bgLayout.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), com.belsavan.easyad.R.color.color_1c1c1c));

            sizeSmall.setImageResource(R.drawable.icon_small_night);
            sizeBig.setImageResource(R.drawable.icon_daytime);

            fontGap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), com.belsavan.easyad.R.color.color_black_2f2f2f));
            lineSpaceGap.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), com.belsavan.easyad.R.color.color_black_2f2f2f));

            brightnessSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.seekbar_bg_night));
            brightnessSeekBar.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.seekbar_thumb_selected_night));

            fontMinusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_setting_night));
            horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_night));
            verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_night));
            fontPlusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_setting_night));
            orientationLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_orientation_night));
            fontSettingLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_font_orientation_night));
        }

        // Runs after the day/night block, so these backgrounds for the orientation options
        // override the ones set there. The selected option gets the highlighted frame and green
        // text, and the other gets the plain frame.
        if (ReadUtils.isVertical()) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_select));
                tvVertical.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line));
                tvHorizontal.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.black_333333));
                verticalIcon.setImageResource(R.drawable.icon_vertical);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal_night);

            } else {
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_gray));
                tvVertical.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_0a721a));
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_night));
                tvHorizontal.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
                verticalIcon.setImageResource(R.drawable.icon_vertical_gray);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal_night_gray);
            }
        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_select));
                tvHorizontal.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_019118));
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line));
                tvVertical.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.black_333333));
                verticalIcon.setImageResource(R.drawable.icon_vertical_night);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal);
            } else {
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_gray));
                tvHorizontal.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.color_0a721a));
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), com.belsavan.easyad.R.drawable.bg_coner_line_night));
                tvVertical.setTextColor(this.getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
                verticalIcon.setImageResource(R.drawable.icon_vertical_night_gray);
                horizontalIcon.setImageResource(R.drawable.icon_horizontal_gray);
            }
        }

        // In night mode the black swatch is always shown as selected, whatever day color is
        // stored. The stored index is read again once day mode returns.
        int fontColorPos = MMKVUtils.INSTANCE.getInt("select_font_color", 0);
        if(!ReadSettingUtil.INSTANCE.isDay()) {
            fontColorPos = 3;
        }
        colorGray.setViewIsSelect(fontColorPos == 0);
        colorYellow.setViewIsSelect(1 == fontColorPos);
        colorGreen.setViewIsSelect(2 == fontColorPos);
        colorBlack.setViewIsSelect(3 == fontColorPos);

    }

    /**
     * Static entry point so the anonymous orientation listeners can ask this panel to repaint.
     */
    public static void refreshMenu(FontSettingMenu menu) {
        menu.applyTheme();
    }

    /**
     * Lowers the size by 2 only from 18 or more, so it never goes below 16. For example, 18
     * becomes 16.
     */
    public final void onFontMinusClick(View view) {

        int fontSize = ReadSettingUtil.INSTANCE.getFontSize();
        if (fontSize >= 18) {
            // The new size is written under two keys in two stores, "readSizeKey" and "font_size".
            // applyTheme reads "font_size".
            SPUtils.putInt("readSizeKey", fontSize - 2);
            MMKVUtils.INSTANCE.putInt("font_size", fontSize - 2);
            // Icons change only when leaving the maximum or reaching the minimum. For example,
            // 28→26 and 18→16 repaint, but 24→22 does not.
            if(fontSize == 28 || fontSize - 2 == 16){
                applyTheme();
            }

            if (null != listener) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * Raises the size by 2 only below 28. From an even size such as 26, it reaches 28 and stops
     * there.
     */
    public final void onFontPlusClick(View view) {
        int fontSize = ReadSettingUtil.INSTANCE.getFontSize();
        if (fontSize < 28) {
            SPUtils.putInt("readSizeKey", fontSize + 2);
            MMKVUtils.INSTANCE.putInt("font_size", fontSize + 2);
            // Repaints only when leaving the minimum or reaching the maximum. For example, 16→18
            // and 26→28 repaint, but 20→22 does not.
            if(fontSize == 16 || fontSize + 2 == 28){
                applyTheme();
            }

            if (null != listener) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * Lowers the spacing by 1 only from 5 or more, so 4 is the floor. For example, 5 becomes 4 and
     * the minus icon turns gray.
     */
    public final void onLineSpaceMinusClick(View view) {
        int lineSpace = ReadSettingUtil.INSTANCE.getLineSpace();
        if (lineSpace >= 5) {
            ReadSettingUtil.INSTANCE.setLineSpace(lineSpace - 1);
            // Repaints only when leaving 10 or reaching 4, the two values where a button icon
            // changes.
            if(lineSpace == 10 || lineSpace - 1 == 4) {
                applyTheme();
            }
            if (null != listener) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * Raises the spacing by 1 only below 10, so 10 is the ceiling. 9→10 and 4→5 trigger a repaint.
     */
    public final void onLineSpacePlusClick(View view) {
        int lineSpace = ReadSettingUtil.INSTANCE.getLineSpace();
        if (lineSpace < 10) {
            ReadSettingUtil.INSTANCE.setLineSpace(lineSpace + 1);
            if(lineSpace == 4 || lineSpace + 1 == 10){
                applyTheme();
            }
            if (null != listener) {
                listener.onTextSizeChange();
            }
        }

    }

    /**
     * The four swatch handlers pass fixed indexes 0 to 3. Index 3, black, is handled as a switch
     * to night mode.
     */
    public final void onColorGrayClick(View view) {
        setBgSelPos(0);
    }

    public final void onColorYellowClick(View view) {
        setBgSelPos(1);
    }

    public final void onColorGreenClick(View view) {
        setBgSelPos(2);
    }

    public final void onColorBlackClick(View view) {
        setBgSelPos(3);
    }

    /**
     * Marks exactly one swatch as selected, stores the choice, broadcasts it and repaints.
     */
    private void setBgSelPos(int index) {
        colorGray.setViewIsSelect(0 == index);
        colorYellow.setViewIsSelect(1 == index);
        colorGreen.setViewIsSelect(2 == index);
        colorBlack.setViewIsSelect(3 == index);
        // Picking black switches to night style without storing index 3. The last day color stays
        // saved, and applyTheme shows black as selected while night mode is on.
        if (index == 3) {
            ReadSettingUtil.INSTANCE.setNightStyle();
        } else {
            MMKVUtils.INSTANCE.putInt("select_font_color", index);
            ReadSettingUtil.INSTANCE.setDayStyle();
        }
        // Subscribers are only told that the color changed. They read the new style from
        // ReadSettingUtil or the stored index.
        EventChannel.with("select_font_color").post("");
        // Repaints last, after the style is switched, so the panel reads the new day or night
        // state.
        applyTheme();
    }

    /**
     * Static accessors that return the attached callback and activity, or null before attach.
     */
    public static ReadSettingListener getListener(FontSettingMenu menu) {
        return menu.listener;
    }

    public static Activity getActivity(FontSettingMenu menu) {
        return menu.activity;
    }
}
