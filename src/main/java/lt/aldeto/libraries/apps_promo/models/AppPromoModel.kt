package lt.aldeto.libraries.apps_promo.models

import android.graphics.drawable.Drawable

/**
 * One promoted app: a row of the list dialog.
 */
data class AppPromoModel(
    val appName: String,
    val appDescription: String,
    val appPackageName: String,
    val appIcon: Drawable
)
