package videomanager;

import com.jalvilia.page.video.adapter.SampleCoverVideo;

/**
 * Told when a player's fullscreen copy is made and when the normal player shows again.
 */
public interface FullscreenCallback {
    void onFullscreenCreated(SampleCoverVideo fullscreenPlayer);

    void onFullscreenRestored(SampleCoverVideo player);
}
