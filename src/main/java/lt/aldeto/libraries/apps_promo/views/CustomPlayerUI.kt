/*
 * Wires a custom control view to a YouTubePlayer. Playback starts muted, and a sound button
 * toggles the volume between 0 and 100 and swaps its icon. A player listener reports playback
 * start through onStart and restarts the video when it ends. All of this is set up once from the
 * constructor, so onStart must be assigned before playback begins to catch the first start.
 */
package lt.aldeto.libraries.apps_promo.views

import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerListener
import lt.aldeto.libraries.apps_promo.R

class CustomPlayerUI(customPlayerUI: View, val yTPlayer: YouTubePlayer) {

    /**
     * Tracks whether sound is on; it starts false to match the setVolume(0) call below.
     */
    private var sound: Boolean = false

    /**
     * Optional callback, run each time the player reports the playing state.
     */
    var onStart:(()->Unit)? = null
    init {
        initViews(customPlayerUI)
    }

    private fun initViews(playerUI: View) {
        val button = playerUI.findViewById<ImageButton>(R.id.soundButton)

        yTPlayer.setVolume(0)

        yTPlayer.addListener(object: YouTubePlayerListener {
            override fun onApiChange() {

            }

            override fun onCurrentSecond(second: Float) {
            }

            override fun onError(error: Int) {
            }

            override fun onPlaybackQualityChange(playbackQuality: String) {
            }

            override fun onPlaybackRateChange(playbackRate: String) {
            }

            override fun onReady() {

            }

            override fun onStateChange(state: Int) {
                when (state) {
                    // playing
                    1 -> {
                        onStart?.invoke()
                    }
                    // ended: loop the video
                    0 -> {
                        yTPlayer.play()
                    }
                    else -> {
                    }
                }

                if (state == 0) {
                    yTPlayer.play()
                }
            }

            override fun onVideoDuration(duration: Float) {
            }

            override fun onVideoId(videoId: String) {

            }

            override fun onVideoLoadedFraction(loadedFraction: Float) {

            }
        })

        // The click reads sound before flipping it: from muted (false), a click sets volume 100
        // and the volume-up icon, then sound becomes true; the next click mutes again and shows
        // the volume-off icon.
        button.setOnClickListener {
            if (sound) {
                button.setImageDrawable(ContextCompat.getDrawable(playerUI.context, R.drawable.ic_volume_off_white_24dp))
                yTPlayer.setVolume(0)
            } else {
                yTPlayer.setVolume(100)
                button.setImageDrawable(ContextCompat.getDrawable(playerUI.context, R.drawable.ic_volume_up_white_24dp))
            }
            sound = !sound
        }
    }
}
