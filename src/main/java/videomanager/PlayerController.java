package videomanager;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * The one player the episode views (SampleCoverVideo) play through: a media3 ExoPlayer with the
 * episode's subtitle file side-loaded, its cues going to the view's Player.Listener. The view that
 * plays is the player listener; it hears prepared, completion and errors, and is told to pause,
 * resume or leave fullscreen by the static calls of the screens.
 */
@OptIn(markerClass = UnstableApi.class)
public class PlayerController implements GSYVideoViewBridge {

    private static PlayerController instance;

    private Context context;
    private ExoPlayer player;
    private Player.Listener textOutput;
    private GSYMediaPlayerListener playerListener;
    private Object callback = new FullscreenCallback() {
        @Override
        public void onFullscreenCreated(SampleCoverVideo fullscreenPlayer) {
        }

        @Override
        public void onFullscreenRestored(SampleCoverVideo player) {
        }
    };
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized PlayerController instance() {
        if (instance == null) {
            instance = new PlayerController();
        }
        return instance;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public GSYMediaPlayerListener getPlayerListener() {
        return playerListener;
    }

    public void setPlayerListener(GSYMediaPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public Object getCallback() {
        return callback;
    }

    public void setCallback(FullscreenCallback callback) {
        this.callback = callback;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Starts preparing url (request headers, looping, speed); an empty subTitle plays without
     * subtitles. Caching is left to the network stack. The listener hears onPrepared once ready.
     */
    public void prepare(String url, String subTitle, Player.Listener textOutput, Map<String, String> mapHeadData,
                        boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(mapHeadData);
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, http)))
                .build();
        MediaItem.Builder item = new MediaItem.Builder().setUri(url);
        if (subTitle != null && !subTitle.isEmpty()) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subTitle))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        this.textOutput = textOutput;
        if (textOutput != null) player.addListener(textOutput);
        final ExoPlayer current = player;
        player.addListener(new Player.Listener() {
            private boolean prepared;

            @Override
            public void onPlaybackStateChanged(int state) {
                if (current != player || playerListener == null) return;
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    playerListener.onPrepared();
                } else if (state == Player.STATE_ENDED) {
                    playerListener.onAutoCompletion();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (current == player && playerListener != null) playerListener.onError(error.errorCode, 0);
            }
        });
        player.setRepeatMode(loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setPlaybackSpeed(speed);
        player.setMediaItem(item.build());
        player.setPlayWhenReady(false);
        player.prepare();
    }

    @Override
    public void start() {
        if (player != null) player.play();
    }

    @Override
    public void pause() {
        if (player != null) player.pause();
    }

    @Override
    public void stop() {
        if (player != null) player.stop();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return player != null && player.getDuration() != C.TIME_UNSET ? player.getDuration() : 0;
    }

    @Override
    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        textOutput = null;
    }

    /** Stops whatever plays: its view goes back to normal and the player is let go. */
    public static void releaseAll() {
        PlayerController controller = instance();
        if (controller.playerListener != null) {
            controller.playerListener.onCompletion();
        }
        controller.playerListener = null;
        controller.releaseMediaPlayer();
    }

    public static void pauseAll() {
        if (instance().playerListener != null) instance().playerListener.onVideoPause();
    }

    public static void resumeAll() {
        if (instance().playerListener != null) instance().playerListener.onVideoResume();
    }

    public static void resume(boolean seek) {
        if (instance().playerListener != null) instance().playerListener.onVideoResume(seek);
    }

    /** Leaves a player's fullscreen copy shown over the activity; false when there is none. */
    public static boolean backFromFull(Context context) {
        if (CommonUtil.scanForActivity(context) == null) return false;
        ViewGroup content = CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && child.getId() != View.NO_ID
                    && child.getId() == ((GSYBaseVideoPlayer) child).getFullId()) {
                if (instance().playerListener != null) instance().playerListener.onBackFullscreen();
                return true;
            }
        }
        return false;
    }

    /** The back key first leaves fullscreen; true when it did. */
    public static boolean handleBackPressed(Context context) {
        return backFromFull(context);
    }
}
