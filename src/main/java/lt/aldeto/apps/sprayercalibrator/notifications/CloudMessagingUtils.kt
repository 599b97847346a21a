package lt.aldeto.apps.sprayercalibrator.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import lt.aldeto.apps.sprayercalibrator.R

object CloudMessagingUtils {
    /**
     * The app string named by the term key; the word "More" when there is none.
     */
    fun getButtonStringByTerm(context: Context, termKey: String?): String {
        val id = if (termKey.isNullOrEmpty()) 0 else context.resources.getIdentifier(termKey, "string", context.packageName)
        return context.getString(if (id != 0) id else R.string.more)
    }

    fun constructUrlOpeningIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
