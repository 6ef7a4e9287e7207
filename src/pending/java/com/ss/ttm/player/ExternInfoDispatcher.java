package com.ss.ttm.player;

/**
 * Default extern info dispatch hook; ignores every event.
 */
public abstract class ExternInfoDispatcher {
    /**
     * Static hook with no effect. The listener and player are never touched, and null is accepted.
     */
    public static void dispatchExternInfo(
            MediaPlayer.OnExternInfoListener oel,
            MediaPlayer mp,
            int infoType,
            int infoArg,
            String msg)
    {
        // do nothing
        return;
    }

}
