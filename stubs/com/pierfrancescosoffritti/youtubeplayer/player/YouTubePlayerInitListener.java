/*
 * Stand-in for the old YouTube player library's init listener (not served by any registry).
 */
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer player);
}
