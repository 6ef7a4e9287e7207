/*
 * Process-wide playback settings held in static fields and read through static getters; until
 * assigned, the numbers are zero and looping is false.
 */
package player.video;

public abstract class PlayerSettings {
    public static int bufferSize;
    public static boolean looping;
    public static float speedRatio;
    public static int retryCount;

    public static int getBufferSize() {
        return bufferSize;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static float getSpeedRatio() {
        return speedRatio;
    }

    public static boolean isLooping() {
        return looping;
    }
}
