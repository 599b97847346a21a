/*
 * Plain stand-in for the old YouTube player view (not served, and a video player is not rebuilt
 * here): it holds the custom player UI and hands a ready stand-in player to its init listener.
 */
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    private final YouTubePlayer player = new YouTubePlayer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View inflateCustomPlayerUI(int layoutId) {
        removeAllViews();
        return inflate(getContext(), layoutId, this);
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        initListener.onInitSuccess(player);
        player.ready();
    }

    public void release() {
        player.release();
    }
}
