/*
 * Builds one promoted-app row: it inflates a layout into this LinearLayout, fills the icon, name
 * and optional description from an AppPromoModel, and makes the row open the app's store page.
 * setModel relies on the views that init inflated.
 */
package lt.aldeto.libraries.apps_promo.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lt.aldeto.libraries.apps_promo.R
import lt.aldeto.libraries.apps_promo.models.AppPromoModel

class AppPromoItemView : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.apps_promo_item, this)
    }

    /**
     * When showDescription is false, the description view is hidden with GONE so it takes no
     * space; nothing here sets it back to VISIBLE.
     */
    fun setModel(model: AppPromoModel, showDescription:Boolean) {
        findViewById<ImageView>(R.id.appIconImageView).setImageDrawable(model.appIcon)
        findViewById<TextView>(R.id.appNameTextView).text = model.appName
        if (showDescription) {
            findViewById<TextView>(R.id.appDescriptionTextView).text = model.appDescription
        } else {
            findViewById<TextView>(R.id.appDescriptionTextView).visibility = View.GONE
        }

        setOnClickListener {
            // The market scheme is tried first; if no activity handles it, the catch opens the web
            // store URL for the same package instead.
            try {
                context.startActivity(getViewIntent("market://details?id=" + model.appPackageName))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(getViewIntent("https://play.google.com/store/apps/details?id=" + model.appPackageName))
            }
        }
    }

    private fun getViewIntent(uriString: String):Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
    }
}
