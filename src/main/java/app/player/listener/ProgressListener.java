/*
 * Single-method callback receiving progress, secondary progress, position and duration as longs.
 */
package app.player.listener;

public interface ProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
