/*
 * Shows one promoted app in a dialog, optionally with a YouTube video. The caller sets the public
 * fields before the dialog is shown, and onCreateView reads them once. It fills the texts and
 * images, picks the button layout by dialogType, wires the click handlers and starts the video
 * when isVideoCampaign is set. Callbacks hear onShow on each view creation and onAppOpened after a
 * store page is opened. player is assigned in onCreateView and released in onDestroy.
 */
package lt.aldeto.libraries.apps_promo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import lt.aldeto.libraries.apps_promo.parent_interfaces.Callbacks
import lt.aldeto.libraries.apps_promo.views.CustomPlayerUI

class AppPromoDialog : DialogFragment() {
    var callbacks: Callbacks? = null

    var bigImageUrl: String? = null
    var smallImageUrl: String? = null
    var title: String? = null
    var description: String? = null
    /**
     * For dialogType 0 this is a store package id; for dialogType 1 it is a full link handed to
     * Uri.parse.
     */
    var packageName: String = ""
    var isVideoCampaign: Boolean = false
    var videoId: String? = null
    var actionButtonText: String = ""
    var closeButtonText: String = ""
    /**
     * 0 shows two buttons with the install button opening the store. 1 shows two buttons with it
     * opening packageName as a link. Null or any other value shows only the close button.
     */
    var dialogType: Int? = null
    lateinit var player: YouTubePlayerView
    var draw: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so a dialog the system recreates reports onShow again.
        callbacks?.onShow()
        val view = inflater.inflate(R.layout.app_promo_dialog, container, false)

        // Android allows requestFeature only before the window gets its content, and
        // DialogFragment sets that content after onCreateView returns, so this call must stay
        // here.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(false)
        val appImageView = view.findViewById<ImageView>(R.id.appImageView)
        val launcherView = view.findViewById<ImageView>(R.id.launcher)
        val appTitleTextView = view.findViewById<TextView>(R.id.appTitleTextView)
        val appDescriptionTextView = view.findViewById<TextView>(R.id.appDescriptionTextView)
        val installButton = view.findViewById<Button>(R.id.installButton)
        val tryLaterButton = view.findViewById<Button>(R.id.tryLaterButton)
        val oneButtonLayout = view.findViewById<LinearLayout>(R.id.oneButtonLayout)
        val twoButtonLayout = view.findViewById<LinearLayout>(R.id.twoButtonLayout)
        val closeBtn = view.findViewById<Button>(R.id.closeBtn)

        installButton.setText(actionButtonText)
        tryLaterButton.setText(closeButtonText)
        closeBtn.setText(closeButtonText)

        player =
            view.findViewById(R.id.youtube_player_view)

        appImageView.bringToFront()
        launcherView.bringToFront()

        // draw is assigned before the dialog is shown. A dialog that the system recreates has none
        // and shows no main image.
        Glide.with(requireActivity()).load(draw).into(appImageView)
        Glide.with(requireActivity()).load(smallImageUrl).into(launcherView)




        when(dialogType){
            // Install button opens the app's store page
            0 -> {
                twoButtonLayout.visibility = View.VISIBLE
                oneButtonLayout.visibility = View.GONE
                installButton.setOnClickListener {
                    if (!packageName.startsWith("http://") && !packageName.startsWith("https://")) {
                        try {
                            requireContext().startActivity(getUriIntent("market://details?id=$packageName"))
                        } catch (e: ActivityNotFoundException){

                            requireContext().startActivity(getUriIntent("https://play.google.com/store/apps/details?id=$packageName"))
                        }
                        callbacks?.onAppOpened(packageName)
                    }
                    dialog?.dismiss()
                }
            }

            // Install button opens packageName as a link
            1 -> {
                twoButtonLayout.visibility = View.VISIBLE
                oneButtonLayout.visibility = View.GONE
                installButton.setOnClickListener {
                // Any failure to open the link, such as no app handling its scheme, only closes
                // the dialog and sends no callback.
                try {
                    val uriIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(packageName))
                    startActivity(uriIntent)
                }
                catch (e: Exception){
                    dialog?.dismiss()
                }

                    dialog?.dismiss()
                }
            }
            else ->{
                // Here the install button is hidden, so only the close button acts, and it just
                // dismisses.
                twoButtonLayout.visibility = View.GONE
                oneButtonLayout.visibility = View.VISIBLE
            }
        }
        appTitleTextView.text = title
        appDescriptionTextView.text = description


        closeBtn.setOnClickListener {
            dialog?.dismiss()
        }
        tryLaterButton.setOnClickListener {
            dialog?.dismiss()
        }


        if (isVideoCampaign) {
            val customPlayerUI = player.inflateCustomPlayerUI(R.layout.custom_player_ui)
            var customUi: CustomPlayerUI? = null
            player.initialize({ initializedYouTubePlayer ->
                initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady() {
                        // CustomPlayerUI is built only once the player reports ready, and the
                        // onStart hook set on it hides the main image.
                        customUi = CustomPlayerUI(customPlayerUI, initializedYouTubePlayer)
                        initializedYouTubePlayer.loadVideo(videoId, 0f)
                        customUi?.onStart = { appImageView.visibility = View.INVISIBLE }
                    }
                })
            }, true)
        } else {
            player.visibility = View.GONE
        }
        return view
    }

    private fun getUriIntent(uri: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // safety check
        if (dialog != null) {
            // super.onStart shows the dialog, so setting the window size after it replaces the
            // default width with the full screen width.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This frees the YouTube player, and player must have been assigned by onCreateView before
        // this runs.
        player.release()
    }

}
