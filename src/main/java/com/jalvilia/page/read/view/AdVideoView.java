/*
 * Shows a reader-page card that offers a rewarded video. All three constructors call initView,
 * which inflates the layout into this view and binds the public child fields. setData then fills
 * in the tip and restyles the card for the current day or night reading theme. Tapping the watch
 * button inside a ReadActivity posts a video reward event on the "rewardevent" channel.
 */
package com.jalvilia.page.read.view;

import events.RewardEventArgs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.novel.jalvilia.R;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.RepeatClickUtil;

import eventbus.EventChannel;

public class AdVideoView extends RelativeLayout {
    public TextView tvInfo;
    public ImageView ivCover2;
    public TextView watchAdButton;
    public ImageView ivCover;

    public AdVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RelativeLayout adContainer;
    public RelativeLayout containerLayout;

    /**
     * Inflating with this as the root attaches the layout as children of this view, so every field
     * below refers to views inside this card; setData relies on these fields being bound first.
     */
    public final void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video,this);
        tvInfo = view.findViewById(R.id.tv_info);
        ivCover2 = view.findViewById(R.id.iv_cover2);
        adContainer = view.findViewById(R.id.rl_ad);

        watchAdButton = view.findViewById(R.id.tv_watch_ad_video);
        watchAdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come faster than the utility's interval are dropped, so one quick
                // double tap posts a single reward event.
                if (RepeatClickUtil.isRepeatClickWithInterval()) return;

                try {
                    // Nothing happens when the view sits in any other context. Flag 3 is set
                    // before the post so it is already in place when the event goes out;
                    // exceptions are printed rather than thrown, so a failing tap cannot crash the
                    // reader.
                    if (getContext() instanceof ReadActivity) {
                        ReadActivity.Companion.setFlag(3);
                        EventChannel.get("rewardevent").post(new RewardEventArgs(RewardEventArgs.TYPE_AD_VIDEO));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        ivCover = view.findViewById(R.id.iv_cover);
        containerLayout = view.findViewById(R.id.rl_container);

    }

    /**
     * Restyles on each call because the theme can change between calls. The day branch hides the
     * second cover and the night branch shows it. Both branches set the text, colours and
     * backgrounds, so repeated calls never leave the previous theme's look behind.
     */
    public void setData(String tip) {
        try {
            tvInfo.setText(tip);
            if (ReadSettingUtil.INSTANCE.isDay()) {
                containerLayout.setBackgroundResource(R.drawable.bg_video_day);
                ivCover.setImageResource(R.drawable.bg_get_card_video);
                watchAdButton.setBackgroundResource(R.drawable.bg_watch_video);
                watchAdButton.setTextColor(Color.parseColor("#ffffff"));

                ivCover2.setVisibility(GONE);
                tvInfo.setTextColor(Color.parseColor("#ff563605"));
            } else {
                containerLayout.setBackgroundResource(R.drawable.bg_video_night);
                ivCover.setBackgroundResource(R.drawable.bg_get_card_video);
                watchAdButton.setBackgroundResource(R.drawable.bg_watch_video_night);
                watchAdButton.setTextColor(Color.parseColor("#B0B0B0"));
                ivCover2.setVisibility(VISIBLE);
                tvInfo.setTextColor(Color.parseColor("#999999"));
            }
            // The outer ad area takes the reader's current page colour, so the card blends with
            // the page in either theme.
            adContainer.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public AdVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
