/*
 * Builds a reading-settings panel that changes screen brightness, text size and page-turn mode,
 * and styles itself for day or night. The constructor loads the shared Setting and inflates the
 * menu layout into this frame. initViews must then be called to look up the child views, fill in
 * saved values, attach listeners and apply colours, because the listeners and styling use those
 * looked-up fields. Brightness and text-size changes are written back to Setting through
 * SettingManager, and text size is also kept in SPUtils under readSizeKey. Page-mode clicks go
 * through ReadStateUtils, re-highlight the chosen option, notify the listener from setCallback and
 * post a PageModeChangedEvent on EventBus.
 */
package com.sky.novel.ui.dialog;

import com.reader.module.event.PageModeChangedEvent;
import com.reader.module.util.BrightnessHelper;
import com.reader.module.util.SettingManager;
import com.reader.module.util.ReadStateUtils;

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

import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.R;

import org.greenrobot.eventbus.EventBus;

import xyz.jaldedex.myreader.entity.Setting;

public class FontSettingMenu extends FrameLayout {
    /**
     * View fields are bound by initViews and stay null until it runs; navigationBar can also be
     * bound lazily by setNavigationBarHeight.
     */
    public SeekBar brightnessSeekBar;
    public TextView tvSize;
    public RelativeLayout verticalLayout;
    public RelativeLayout horizontalLayout;
    public TextView tvVertical;
    public TextView tvHorizontal;
    public ImageView ivVertical;
    public ImageView ivHorizontal;

    public LinearLayout fontMinusLayout;
    public LinearLayout fontPlusLayout;
    public ImageView ivTextFontMinus;
    public ImageView ivTextFontPlus;
    public View llSetBg;
    public ImageView ivSizeSmall;
    public ImageView ivSizeBig;
    public View navigationBar;

    /**
     * Activity whose brightness is set when the seek bar is released; it is assigned only through
     * setCallback.
     */
    public Activity activity;
    /**
     * Shared settings object loaded once in the constructor; every change here is made on this
     * instance and then persisted with SettingManager.saveSetting.
     */
    public Setting setting;
    public View menuView;

    /**
     * Optional receiver for text-size and page-mode changes; every call site checks it for null,
     * so the menu still works without one.
     */
    public FontSettingListener listener;
    public FontSettingMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The setting is loaded before inflation so that it is ready when initViews reads
        // brightness progress and day style; the layout is only inflated here, not bound.
        this.setting = SettingManager.getSetting();
        initView(context);
    }
    /**
     * Passing this frame as parent gives correct layout params, but attachToRoot is false, so the
     * caller must add the returned view itself, as initView does.
     */
    public final View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, this, false);
    }

    /**
     * Must run after initView has inflated the layout, because each findViewById searches the
     * inflated menu; setListeners and updateStyle then rely on these fields being non-null.
     */
    public void initViews() {
        brightnessSeekBar = findViewById(com.novel.jalvilia.R.id.read_setting_sb_brightness);
        llSetBg = findViewById(com.novel.jalvilia.R.id.ll_set_bg);
        ivSizeSmall = findViewById(com.novel.jalvilia.R.id.iv_size_small);
        ivSizeBig = findViewById(com.novel.jalvilia.R.id.iv_size_big);
        // The seek bar opens at the stored brightness, which onStopTrackingTouch always saves
        // within 5..95.
        brightnessSeekBar.setProgress(setting.getBrightProgress());
        navigationBar=findViewById(com.novel.jalvilia.R.id.vwNavigationBar);
        tvSize=findViewById(com.novel.jalvilia.R.id.tv_size);
        // Shows the saved text size, falling back to 20 when readSizeKey has never been written;
        // the plus and minus handlers use the same default.
        tvSize.setText(String.valueOf(SPUtils.getInt("readSizeKey",20)));
        fontMinusLayout=findViewById(com.novel.jalvilia.R.id.read_setting_tv_font_minus);
        fontPlusLayout=findViewById(com.novel.jalvilia.R.id.read_setting_tv_font_plus);
        ivTextFontMinus=findViewById(com.novel.jalvilia.R.id.iv_text_font_minus);
        ivTextFontPlus=findViewById(com.novel.jalvilia.R.id.iv_text_font_plus);
        verticalLayout=findViewById(com.novel.jalvilia.R.id.rl_vertical);
        horizontalLayout=findViewById(com.novel.jalvilia.R.id.rl_horizontal);
        tvVertical=findViewById(com.novel.jalvilia.R.id.tv_vertical);
        tvHorizontal=findViewById(com.novel.jalvilia.R.id.tv_horizontal);
        ivVertical=findViewById(com.novel.jalvilia.R.id.iv_vertical);
        ivHorizontal=findViewById(com.novel.jalvilia.R.id.iv_horizontal);

        setListeners();
        // Applies fixed day or night colours to the panel background, size icons, seek bar and
        // font buttons; the vertical and horizontal option backgrounds set here are then
        // overridden by updateStyle.
        if (setting.isDayStyle()){
            llSetBg.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_F7F6F9));
            ivSizeSmall.setImageResource(com.novel.jalvilia.R.drawable.icon_small_day);
            ivSizeBig.setImageResource(com.novel.jalvilia.R.drawable.icon_big_day);
            brightnessSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg));
            brightnessSeekBar.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), com.novel.jalvilia.R.drawable.seekbar_thumb_selected));
            tvSize.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.black_333333));
            fontMinusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            ivTextFontMinus.setImageResource(com.novel.jalvilia.R.drawable.icon_a_day);
            fontPlusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
            ivTextFontPlus.setImageResource(com.novel.jalvilia.R.drawable.icon_aa_day);
        }else{
            llSetBg.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_1c1c1c));
            ivSizeSmall.setImageResource(com.novel.jalvilia.R.drawable.icon_small_night);
            ivSizeBig.setImageResource(com.novel.jalvilia.R.drawable.icon_daytime);
            brightnessSeekBar.setProgressDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.seekbar_bg_night));
            brightnessSeekBar.setThumb(ContextCompat.getDrawable(getContext().getApplicationContext(), com.novel.jalvilia.R.drawable.seekbar_thumb_selected_night));
            tvSize.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_888888));
            fontMinusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            ivTextFontMinus.setImageResource(com.novel.jalvilia.R.drawable.icon_a_night);
            fontPlusLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
            ivTextFontPlus.setImageResource(com.novel.jalvilia.R.drawable.icon_aa_night);
        }
        updateStyle();
    }

    /**
     * Highlights whichever page mode ReadStateUtils reports. The active option gets the select
     * (day) or gray (night) background and green text, the other gets the plain line background
     * and neutral text, and both icons are swapped to match. It is called from initViews and after
     * each mode click, so the views must already be bound.
     */
    public final void updateStyle() {
        if (ReadStateUtils.isVerticalMode()){
            if (setting.isDayStyle()){
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                tvVertical.setTextColor(getResources().getColor(R.color.color_019118));
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                tvHorizontal.setTextColor(getResources().getColor(R.color.black_333333));
                ivVertical.setImageResource(com.novel.jalvilia.R.drawable.icon_vertical);
                ivHorizontal.setImageResource(com.novel.jalvilia.R.drawable.icon_horizontal_night);
            }else {
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                tvVertical.setTextColor(getResources().getColor(R.color.color_0a721a));
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                tvHorizontal.setTextColor(getResources().getColor(R.color.gray_777777));
                ivVertical.setImageResource(com.novel.jalvilia.R.drawable.icon_vertical_gray);
                ivHorizontal.setImageResource(com.novel.jalvilia.R.drawable.icon_horizontal_night_gray);
            }
        }else {
            if (setting.isDayStyle()){
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_select));
                tvHorizontal.setTextColor(getResources().getColor(R.color.color_019118));
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line));
                tvVertical.setTextColor(getResources().getColor(R.color.black_333333));
                ivVertical.setImageResource(com.novel.jalvilia.R.drawable.icon_vertical_night);
                ivHorizontal.setImageResource(com.novel.jalvilia.R.drawable.icon_horizontal);
            }else {
                horizontalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_gray));
                tvHorizontal.setTextColor(getResources().getColor(R.color.color_0a721a));
                verticalLayout.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.bg_coner_line_night));
                tvVertical.setTextColor(getResources().getColor(R.color.gray_777777));
                ivVertical.setImageResource(com.novel.jalvilia.R.drawable.icon_vertical_night_gray);
                ivHorizontal.setImageResource(com.novel.jalvilia.R.drawable.icon_horizontal_gray);
            }
        }

    }

    public final void setListeners() {

        // Passing null still marks the panel clickable, so taps on its empty areas are consumed by
        // the panel instead of reaching views beneath it.
        this.setOnClickListener(null);

        //亮度调节
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Brightness is applied only when the drag ends, not on every progress step, so each
            // adjustment causes exactly one save.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int brightness = seekBar.getProgress();
                // Clamps the value so the applied and stored brightness stays within 5..95; for
                // example, a release at 2 becomes 5 and a release at 99 becomes 95.
                if (brightness < 5) {
                    brightness = 5;
                }
                if (brightness > 95) {
                    brightness = 95;
                }

                //当前Activity生效亮度
                BrightnessHelper.setBrightness(activity, brightness);
                // Storing the clamped value, not the raw progress, keeps the seek bar's next
                // starting position equal to what was applied.
                setting.setBrightProgress(brightness);
                //取消亮度跟随系统
                setting.setBrightFollowSystem(false);
                // Saved after both fields change, so one write records the new brightness together
                // with follow-system turned off.
                SettingManager.saveSetting(setting);
            }
        });

        fontMinusLayout.setOnClickListener(view -> {
            decreaseTextSize(view);
        });
        fontPlusLayout.setOnClickListener(view -> {
            increaseTextSize(view);
        });
        // Each mode click switches the read state first, so updateStyle, the listener and EventBus
        // subscribers all see the new mode; the same steps run even when that mode was already
        // selected.
        verticalLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadStateUtils.setVerticalMode();
                updateStyle();
                if (listener!=null){
                    listener.onPageModeChanged();
                }
                EventBus.getDefault().post(new PageModeChangedEvent());

            }
        });
        horizontalLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadStateUtils.setHorizontalMode();
                updateStyle();
                if (listener!=null){
                    listener.onPageModeChanged();
                }
                EventBus.getDefault().post(new PageModeChangedEvent());

            }
        });
    }

    /**
     * Reads the current size from SPUtils, not from tvSize, steps it down by 2 and writes it to
     * SPUtils, Setting and the label. Only sizes of 18 or more shrink, so from the default 20 the
     * steps are 20, 18, 16; a click at 16 changes nothing and does not call the listener.
     */
    private void decreaseTextSize(View view) {
        int curSize = SPUtils.getInt("readSizeKey", 20);
        if (curSize >= 18) {
            curSize -= 2;
            tvSize.setText(String.valueOf(curSize));
            SPUtils.putInt("readSizeKey", curSize);
            setting.setReadWordSize(curSize);
            SettingManager.saveSetting(setting);
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * Steps up by 2 only while the size is below 28, so from the default 20 the steps are 22, 24,
     * 26, 28; at 28 the click changes nothing and does not call the listener.
     */
    private void increaseTextSize(View view) {
        int curSize = SPUtils.getInt("readSizeKey", 20);
        if (curSize < 28) {
            curSize += 2;
            tvSize.setText(String.valueOf(curSize));
            SPUtils.putInt("readSizeKey", curSize);
            // Setting receives the same absolute value as the preference.
            setting.setReadWordSize(curSize);
            SettingManager.saveSetting(setting);
            if (listener != null) {
                listener.onTextSizeChange();
            }
        }
    }

    /**
     * The activity given here is the one passed to BrightnessHelper when the seek bar is released;
     * listener may be null.
     */
    public void setCallback(Activity activity, FontSettingListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Inflates the menu layout and adds it as this frame's child; the constructor calls it once,
     * so findViewById in initViews can then find the menu's views.
     */
    public final void initView(Context context) {
        menuView = inflateView(context, com.novel.jalvilia.R.layout.menu_font_setting);
        addView(menuView);
    }
    /**
     * Looks the spacer up if needed, so this works before initViews has run; the height is written
     * into the existing layout params and takes effect when the view is next laid out.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        if (navigationBar==null){
            navigationBar=findViewById(com.novel.jalvilia.R.id.vwNavigationBar);
        }
        navigationBar.getLayoutParams().height = navigationBarHeight;
    }

    /**
     * Callbacks fired after a new text size has been saved, and after the page mode has been
     * switched and the options restyled.
     */
    public interface FontSettingListener {
        void onTextSizeChange();
        void onPageModeChanged();
    }
}
