/*
 * Declares the operations a video player backend exposes, without implementing any of them. They
 * cover choosing a data source from a string, a file or a URL with headers, binding a Surface,
 * transport control, speed and scaling settings, and queries for size, buffering, position and
 * duration. Error and info listeners each have a paired setter and getter, so callers can read
 * back what was registered.
 */
package media.player;

import android.content.Context;
import android.view.Surface;

import app.player.listener.PlayerEventListener;

import java.io.File;
import java.util.Map;

public interface VideoPlayerControl
{

    int getAudioSessionId();

    int getBufferedCount();

    int getBufferedPercentage();

    long getBufferedBytes();

    int getVideoHeight();

    int getVideoWidth();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    boolean isBuffering();

    boolean isInitialized();

    boolean setDataSourceFromContext(Context context, File input, String savePath);

    void prepareFromFile(Context context, File input, String savePath);

    void prepareWithHeaders(String input, Map<String, String> headers, boolean autoPlay, float duration, boolean loop, File resampling, String externalFilePath);

    void setDataSource(String dataSource);

    void setSurface(Surface surface);

    void setBufferSize(int size);

    void setScalingMode(int mode);

    void setAudioStreamType(int mode);

    void setPlaybackSpeed(float speed, boolean fixedPitch);

    void start();

    void pause();

    void reset();

    /**
     * Takes a long position, the same type returned by getCurrentPosition and getDuration.
     */
    void seekTo(long stream);

    void setDisplay(Surface surface);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setOnErrorListener(PlayerEventListener listener);

    PlayerEventListener getOnErrorListener();

    void setOnInfoListener(PlayerEventListener listener);

    PlayerEventListener getOnInfoListener();

    int getVideoSarDen();

    int getVideoSarNum();

}
