package lt.bratero.ratemeplease.social

import android.app.Activity
import android.content.Intent
import android.net.Uri
import lt.bratero.ratemeplease.Conf

/**
 * Facebook actions as plain Android intents to the page, without the Facebook SDK.
 */
class FacebookProcessor(private val activity: Activity) {
    /**
     * Opens a Messenger conversation with the conf's page, the message filled in.
     */
    fun sendMessage(messageText: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://m.me/${Conf.ins.facebookPageId.orEmpty()}?text=${Uri.encode(messageText)}")))
    }

    fun showShareDialog(pageId: String, pageName: String, imageUrl: String?, description: String) {
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, pageName)
            .putExtra(Intent.EXTRA_TEXT, "$description https://www.facebook.com/$pageId")
        activity.startActivity(Intent.createChooser(share, pageName))
    }

    /**
     * The intents above return no result, so nothing is left to finish here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
