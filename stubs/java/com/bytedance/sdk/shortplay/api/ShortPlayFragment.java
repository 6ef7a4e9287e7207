// Stand-in for the BytePlus ShortPlay SDK (PSSDK) detail page com.bytedance.sdk.shortplay.api.ShortPlayFragment,
// which the registry does not serve. It plays nothing: selecting an episode asks the listener whether it is
// blocked (locked), lets the app unlock it, then reports it played and the play state (1 playing, 2 paused).
package com.bytedance.sdk.shortplay.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ss.ttvideoengine.Resolution;

public class ShortPlayFragment extends Fragment {
    private final ShortPlay shortPlay;
    private final PSSDK.DetailPageConfig config;
    private final PSSDK.ShortPlayDetailPageListener listener;
    private int index;
    private Resolution resolution;

    public ShortPlayFragment() {
        this(new ShortPlay(), new PSSDK.DetailPageConfig(), null);
    }

    ShortPlayFragment(ShortPlay shortPlay, PSSDK.DetailPageConfig config, PSSDK.ShortPlayDetailPageListener listener) {
        this.shortPlay = shortPlay;
        this.config = config;
        this.listener = listener;
        this.index = config.startPlayIndex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        startPlayIndex(index);
    }

    public void startPlayIndex(int episode) {
        if (listener == null) return;
        index = episode;
        listener.onItemSelected(episode - 1, PSSDK.ShortPlayDetailPageListener.ItemType.VIDEO, episode);
        if (listener.isNeedBlock(shortPlay, episode)) {
            listener.showAdIfNeed(shortPlay, episode, () -> played(episode));
        } else {
            played(episode);
        }
    }

    private void played(int episode) {
        if (episode != index) return;
        listener.onShortPlayPlayed(shortPlay, episode);
        listener.onVideoPlayStateChanged(shortPlay, episode, 1);
    }

    public void startPlay() {
        if (listener != null) listener.onVideoPlayStateChanged(shortPlay, index, 1);
    }

    public void pausePlay() {
        if (listener != null) listener.onVideoPlayStateChanged(shortPlay, index, 2);
    }

    public void stopPlay() {
        pausePlay();
    }

    /** Nothing to load ahead: the stand-in plays nothing. */
    public void preLoadVideo(Object preloadListener) {
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }
}
