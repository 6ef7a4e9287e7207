/*
 * Shows a banner inviting the reader to watch a rewarded video, with day and night versions of its
 * background, cover image, button and text colours. initView inflates the layout and wires the
 * button but applies no theme. setData must be called afterwards to set the info text and style
 * the banner for the current mode. A tap on the button, inside a ReadActivity and outside the
 * repeat-click window, sets the activity flag to 3 and posts a horizontal-ad-video reward event on
 * the rewardevent channel.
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

import com.novel.jalvilia.R;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.RepeatClickUtil;

import eventbus.EventChannel;

public class HorizontalAdVideoView extends RelativeLayout {
    public TextView infoText;
    public ImageView nightCoverView;
    public ImageView dayCoverView;
    public TextView watchAdButton;
    public RelativeLayout adContainer;

    public HorizontalAdVideoView(Context context) {
        super(context);
        initView();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video2, this);
        infoText = view.findViewById(R.id.tv_info1);
        nightCoverView = view.findViewById(R.id.iv_cover2);
        dayCoverView = view.findViewById(R.id.iv_cover);
        adContainer = view.findViewById(R.id.rl_ad);
        watchAdButton = view.findViewById(R.id.tv_watch_ad_video);


        watchAdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come within RepeatClickUtil's interval of the previous one are
                // dropped, so a quick double tap posts one event.
                if (RepeatClickUtil.isRepeatClickWithInterval()) {
                    return;
                }

                try {
                    // In any other host context the tap does nothing.
                    if (getContext() instanceof ReadActivity) {
                        ReadActivity.Companion.setFlag(3);
                        EventChannel.get("rewardevent").post(new RewardEventArgs(RewardEventArgs.TYPE_HORIZONTAL_AD_VIDEO));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

    }

    /**
     * Reads the mode on each call, so calling it again after a day/night change re-styles the
     * banner. Exactly one of the two cover images is left visible.
     */
    public void setData(String info) {
        try {
            infoText.setText(info);
            if (ReadSettingUtil.INSTANCE.isDay()) {
                adContainer.setBackgroundResource(R.drawable.bg_view_ad_video_big);
                dayCoverView.setVisibility(VISIBLE);
                nightCoverView.setVisibility(GONE);
                watchAdButton.setBackgroundResource(R.drawable.bg_watch_video_big);
                watchAdButton.setTextColor(Color.parseColor("#633F00"));
                infoText.setTextColor(Color.parseColor("#7E4309"));
            } else {
                adContainer.setBackgroundResource(R.drawable.bg_view_ad_video_night);
                dayCoverView.setVisibility(GONE);
                nightCoverView.setVisibility(VISIBLE);
                watchAdButton.setBackgroundResource(R.drawable.bg_watch_video_big_night);
                watchAdButton.setTextColor(Color.parseColor("#A3A3A3"));
                infoText.setTextColor(Color.parseColor("#D5B581"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
