/*
 * Plays a short raw-resource sound together with a 300 ms vibration as one alert, each part
 * switched by its own flag. loadSound prepares a MediaPlayer synchronously and fetches the
 * vibrator service, so play can start both at once later; calling loadSound again releases the old
 * player first.
 */
package com.jalvilia.util;

import android.app.Service;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.FileDescriptor;

public class SoundVibrator {
    public final float volume = 1.0F;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public Context context;
    public boolean shandOpen = true;
    public boolean vibrateOpen = true;

    public SoundVibrator(Context context, int soundResId) {
        this.context = context;
        loadSound(soundResId);
    }

    public static SoundVibrator create(Context context, int soundResId) {
        return new SoundVibrator(context, soundResId);
    }

    public void play() {
        if (shandOpen) {
            mediaPlayer.start();
        }
        if (vibrateOpen) {
            vibrator.vibrate(300);
        }
    }

    /**
     * The method is final, so a subclass cannot change what the constructor calls.
     */
    public final void loadSound(int resId) {
        if (this.mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resId);
        try {
            mediaPlayer.reset();
            FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
            mediaPlayer.setDataSource(fileDescriptor, assetFileDescriptor.getStartOffset(), assetFileDescriptor.getDeclaredLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            assetFileDescriptor.close();
        } catch (Exception e) {
        }
        vibrator = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
    }
}
