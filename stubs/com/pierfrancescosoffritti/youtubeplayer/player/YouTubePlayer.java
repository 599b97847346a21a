/*
 * Plain stand-in for the old YouTube player (not served, and a video player is not rebuilt here):
 * it plays nothing, but keeps its state and volume and reports them to its listeners on the main
 * looper, as the real player does from its web view. States: 1 playing, 0 ended.
 */
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private int volume = 100;

    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public void loadVideo(String videoId, float startSeconds) {
        play();
    }

    public void play() {
        handler.post(() -> {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(1);
            }
        });
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    void ready() {
        handler.post(() -> {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady();
            }
        });
    }

    void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }
}
