package com.jalvilia.page.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import com.bumptech.glide.Glide;
import com.novel.jalvilia.R;
import com.jalvilia.widget.PLayErrorView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;

import moe.codeest.enviews.ENPlayView;

import LIu4e28u4e28lu4e28l.Iu4e28L_2;

import videoutils.ContextUtils;
import videoutils.FullscreenHelper;
import player.video.PlayerLogger;
import player.video.PlayerSettings;

import videomanager.FullscreenCallback;
import videomanager.PlayerController;

/**
 * Player view with a cover image and a subtitle view. Manager calls go to the shared
 * PlayerController, and media3 cues arrive through Player.Listener for the subtitles.
 */
@UnstableApi
public class SampleCoverVideo extends StandardGSYVideoPlayer implements Player.Listener {

    public ImageView thumbImage;
    public SubtitleView subtitleView;
    public String coverUrl;
    public String url;
    public String subTitle = "";
    public int coverRes = 0;
    public int placeholderRes;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public int getSmallId() {
        return R.id.small_id;
    }

    @Override
    public int getFullId() {
        return R.id.full_id;
    }

    @Override
    public void 丨lL(Context context) {
        super.丨lL(context);
        thumbImage = findViewById(R.id.thumbImage);
        findViewById(R.id.start_View).setOnClickListener(this::onStartClick);
        // ii丨丨LL starts visible only for ILL丨Ii values -1, 0 and 7.
        if ((this.ILL丨Ii == -1 || this.ILL丨Ii == 0 || this.ILL丨Ii == 7) && this.ii丨丨LL != null) {
            this.ii丨丨LL.setVisibility(VISIBLE);
        }
        subtitleView = findViewById(R.id.sub_title_view);
        CaptionStyleCompat captionStyleCompat =
                new CaptionStyleCompat(
                        Color.WHITE,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                        Color.BLACK,
                        Typeface.DEFAULT);
        subtitleView.setStyle(captionStyleCompat);
        // Absolute size: subtitle text stays 30dp whatever the player's size, fullscreen included.
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
    }

    public final void onStartClick(View view) {
        l丨.onClickBlank(LL, iI丨1LI, this);
    }

    @Override
    public void Liil1L1l(View view, int visibility) {
        // Requests to hide ii丨丨LL are dropped here. It is hidden only by the direct setVisibility
        // calls in I1I and IL1Iii.
        if (view == ii丨丨LL && visibility != View.VISIBLE) {
            return;
        }
        super.Liil1L1l(view, visibility);
    }

    @Override
    public boolean lI丨lii(Context context) {
        return PlayerController.backFromFull(context);
    }

    public void loadCover(String url, int res) {
        // url and res are kept so LIiiILi can load the same cover into the fullscreen copy.
        coverUrl = url;
        placeholderRes = res;
        Iu4e28L_2 options = new Iu4e28L_2()
                .lI丨lii(1000000L)
                .I1I()
                .IL丨丨l(res)
                .iI丨1LI(res);

        // Glide is bound to the application context, so the request is not tied to an Activity's
        // lifecycle.
        Glide.with(getContext().getApplicationContext())
                .lI丨lii(options)
                .load(url)
                .into(thumbImage);
    }

    @Override
    public void i1() {
        super.i1();
        Liil1L1l(LLi丨l, View.VISIBLE);
        Liil1L1l(ii丨1, View.VISIBLE);
    }

    @Override
    public void iIilII1() {
        super.iIilII1();
    }

    @Override
    public void ili丨11() {
        super.ili丨11();
        PlayerLogger.logDefault("Sample changeUiToPlayingBufferingShow");
    }

    @Override
    public void iI() {
        super.iI();
        PlayerLogger.logDefault("Sample changeUiToPreparingShow");
    }

    @Override
    public void L11丨() {
        super.L11丨();
        PlayerLogger.logDefault("Sample startAfterPrepared");
    }

    @Override
    public void LI丨l() {
        super.LI丨l();
        PlayerLogger.logDefault("Sample changeUiToPlayingShow");
        Liil1L1l(LLi丨l, View.INVISIBLE);
        Liil1L1l(ii丨1, View.VISIBLE);
    }

    @Override
    public void Il丨iLL1i() {
        View startButton = LLi丨l;
        if (startButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) startButton;
            enPlayView.setDuration(500);
            // ILL丨Ii 2 gives the pause look, 7 the error look, and any other value the play look.
            if (ILL丨Ii == 2) {
                enPlayView.I丨L();
            } else if (ILL丨Ii == 7) {
                enPlayView.I1I();
            } else {
                enPlayView.I1I();
            }
        } else if (startButton instanceof ImageView) {
            ImageView imageView = (ImageView) startButton;
            if (ILL丨Ii == 2) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (ILL丨Ii == 7) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        } else if (startButton instanceof PLayErrorView) {
            PLayErrorView pLayErrorView = (PLayErrorView) startButton;
            if (ILL丨Ii == 2) {
                pLayErrorView.showNothing();
            } else if (ILL丨Ii == 7) {
                pLayErrorView.showError();
            } else {
                pLayErrorView.showPasue();
            }
        }
    }

    @Override
    public void LlLiL丨L丨() {
        // A null or empty url notifies the listener and never reaches super, so nothing starts.
        if (TextUtils.isEmpty(url)) {
            if (emptyUrlListener != null) {
                emptyUrlListener.emptyUrl();
            }
            return;
        }
        super.LlLiL丨L丨();
    }

    @Override
    public void l丨liiI1() {
        // A previously registered listener gets onCompletion before this view replaces it as the
        // manager's listener.
        if (getGSYVideoManager().getPlayerListener() != null) {
            getGSYVideoManager().getPlayerListener().onCompletion();
        }

        if (l丨 != null) {
            PlayerLogger.logDefault("onStartPrepared");
            l丨.onStartPrepared(LL, iI丨1LI, this);
        }

        getGSYVideoManager().setPlayerListener(this);
        getGSYVideoManager().setPlayTag(LiL1);
        getGSYVideoManager().setPlayPosition(l丨丨i11);
        //播放焦点
        LI11.requestAudioFocus(LIlLi, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        try {
            // The screen is kept on only when the stored context is an Activity. A failure here is
            // printed and preparation still goes on.
            Context context = Liil1L1l;
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LI丨l = -1;

        // A null 丨1丨iIl is replaced by an empty map, so prepare never gets null for it. subTitle
        // goes along with the source.
        getGSYVideoManager().prepare(i丨1I1I1l, subTitle, this, 丨1丨iIl == null ? new HashMap<>() : 丨1丨iIl,
                丨i1丨1i, iiIIi丨11, iI丨Li丨lI, ILI1Ll, i丨ILiiLl);

        setStateAndUi(1);
    }

    @Override
    public void L丨1l() {
        // Releases every player held by PlayerController, not only this one.
        PlayerController.releaseAll();
    }

    @Override
    public GSYBaseVideoPlayer LIiiILi(Context context, boolean full, boolean isShowToast) {
        GSYBaseVideoPlayer player = super.LIiiILi(context, full, isShowToast);

        // Assumes super built a SampleCoverVideo. A cover URL takes precedence over coverRes, and
        // the cover is set before onFullscreenCreated runs.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) player;
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, placeholderRes);
        } else if (coverRes != 0) {
            sampleCoverVideo.setCoverResource(coverRes, placeholderRes);
        }

        ((FullscreenCallback) PlayerController.instance().getCallback()).onFullscreenCreated(sampleCoverVideo);

        return player;
    }

    @Override
    public void Li1丨IL1(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.Li1丨IL1(from, to);
        SampleCoverVideo source = (SampleCoverVideo) from;
        ((SampleCoverVideo) to).I1i1LL1 = source.I1i1LL1;
    }

    public void setUrlWithCallback(final String url, EmptyUrlListener listener) {
        this.url = url;
        this.emptyUrlListener = listener;
    }

    public EmptyUrlListener emptyUrlListener;

    public interface EmptyUrlListener {
        void emptyUrl();
    }

    /**
     * Empty override, so super's handling of this touch event is skipped.
     */
    @Override
    public void I1IILIIL(MotionEvent event) {

    }

    @Override
    public void 丨1丨iIl(MotionEvent event) {

    }

    @Override
    public void 丨ili丨() {

        // Nothing happens unless Ili is set.
        if (!Ili) {
            return;
        }
        I1 = false;

        FullscreenHelper holder = LIIIiI;
        int time = 0;
        if (holder != null) {
            // The returned value serves as the postDelayed delay in milliseconds before 丨ILI runs.
            time = holder.exitFullscreen();
            holder.setEnabled(false);
            holder = LIIIiI;
            if (holder != null) {
                holder.release();
            }
            LIIIiI = null;
        }

        // With I1i1LL1 false, 丨ILI runs at once with no delay.
        if (!I1i1LL1) {
            time = 0;
        }

        // The fullscreen player is looked up by getFullId in the Activity's content view. If it is
        // found, its I1 is cleared to match this one.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) ((ViewGroup) ContextUtils.findActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT)).findViewById(getFullId());
        if (sampleCoverVideo != null) {
            sampleCoverVideo.I1 = false;
        }

        if(time == 0) {
            丨ILI();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    丨ILI();
                }
            },time);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }


    @Override
    public void I1() {

    }

    @Override
    public void I1I(Surface surface) {
        super.I1I(surface);
        if (ii丨丨LL != null) {
            if (ii丨丨LL.getVisibility() == View.VISIBLE) {
                ii丨丨LL.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void IL1Iii(Surface surface) {
        super.IL1Iii(surface);
        // With a retry count of zero, ii丨丨LL is left as it is here.
        if (PlayerSettings.getRetryCount() != 0) {
            if (ii丨丨LL != null) {
                if (ii丨丨LL.getVisibility() == View.VISIBLE) {
                    ii丨丨LL.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public void IL1(View thumbImageViewLayout, ViewGroup topContainer, GSYVideoPlayer gsyVideoPlayer) {
        super.IL1(thumbImageViewLayout, topContainer, gsyVideoPlayer);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyVideoPlayer;
        ((FullscreenCallback) PlayerController.instance().getCallback()).onFullscreenRestored(sampleCoverVideo);
    }

    public void setCoverResource(int res, int placeholder) {
        coverRes = res;
        placeholderRes = placeholder;
        thumbImage.setImageResource(res);
    }


    public ViewGroup getBottomContainer() {
        return ii丨1;
    }

    public SeekBar getSeekBar() {
        return 丨IiIi;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    @Override
    public PlayerController getGSYVideoManager() {
        // initContext runs with the application context on every call, so PlayerController has a
        // context before any use.
        PlayerController.instance().initContext(getContext().getApplicationContext());
        return PlayerController.instance();
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        if (this.subtitleView != null) {
            // Each CueGroup replaces the shown cues, so an empty list clears the subtitles.
            this.subtitleView.setCues(cueGroup.cues);
        }
    }
}
