/*
 * Contract for player lifecycle, buffering and info events; an implementer must supply all eleven
 * methods.
 */
package app.player.listener;

public interface PlayerEventListener {
    void onBufferingUpdate(int percent, int third);

    void onStart();

    void onStop();

    void onBufferingChanged(boolean cached);

    void onRelease();

    void onReset();

    void onCompletion();

    void onInfo(int what, int extra);

    void onPrepared();

    void onVideoPause();

    void onVideoResume();
}
