package lt.bratero.ratemeplease.views

import android.content.Context
import android.widget.LinearLayout
import lt.bratero.ratemeplease.R

/**
 * The Facebook dialog's content: page title, follow, share and skip.
 */
class FacebookView(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.rateme_facebook_view, this)
    }
}
