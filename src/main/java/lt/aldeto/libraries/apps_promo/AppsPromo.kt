package lt.aldeto.libraries.apps_promo

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import lt.aldeto.libraries.apps_promo.models.AppPromoModel
import lt.aldeto.libraries.apps_promo.parent_interfaces.Callbacks

/**
 * One promo campaign: the list of other apps, or a single app (with an optional video). show
 * shows it now; showIf only once the app has been opened triggerOpenCount times, the hours since
 * the first open reach triggerTimeInHours, and this campaign was shown fewer than showCount times.
 * Both return whether they show.
 */
class AppsPromo(
    private val activity: AppCompatActivity,
    dialogTitle: String,
    dialogHeaderColor: Int,
    private val isSingleAppCampaign: Boolean,
    private val isVideoCampaign: Boolean,
    private val mainImageUrl: String,
    private val iconImageUrl: String,
    private val appTitle: String,
    private val appDescription: String,
    private val appPackageName: String,
    private val triggerOpenCount: Int,
    private val triggerTimeInHours: Long,
    private val videoId: String,
    private val showCount: Int,
    private val campaignId: Int,
    private val dialogType: Int,
    private val actionButtonStringTerm: String,
    private val closeButtonStringTerm: String
) {
    init {
        AppsPromoConf.set(dialogTitle, dialogHeaderColor)
    }

    fun showIf(list: List<AppPromoModel>, showDescriptions: Boolean, callbacks: Callbacks, activity: AppCompatActivity): Boolean {
        val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val opens = preferences.getInt(OPENS, 0) + 1
        val firstOpen = preferences.getLong(FIRST_OPEN, System.currentTimeMillis())
        val shown = preferences.getInt(SHOWN + campaignId, 0)
        preferences.edit().putInt(OPENS, opens).putLong(FIRST_OPEN, firstOpen).apply()
        val hours = (System.currentTimeMillis() - firstOpen) / 3_600_000L
        if (opens < triggerOpenCount || hours < triggerTimeInHours || shown >= showCount) {
            return false
        }
        preferences.edit().putInt(SHOWN + campaignId, shown + 1).apply()
        return show(list, showDescriptions, callbacks)
    }

    fun show(list: List<AppPromoModel>, showDescriptions: Boolean, callbacks: Callbacks): Boolean {
        val fragmentManager = activity.supportFragmentManager
        if (!isSingleAppCampaign) {
            AppsPromoDialog().apply {
                this.callbacks = callbacks
                appsModelList = list
                this.showDescriptions = showDescriptions
            }.show(fragmentManager, TAG)
            return true
        }
        val dialog = AppPromoDialog().apply {
            this.callbacks = callbacks
            bigImageUrl = mainImageUrl
            smallImageUrl = iconImageUrl
            title = appTitle
            description = appDescription
            packageName = appPackageName
            isVideoCampaign = this@AppsPromo.isVideoCampaign
            videoId = this@AppsPromo.videoId
            actionButtonText = termString(actionButtonStringTerm, R.string.promo_install)
            closeButtonText = termString(closeButtonStringTerm, R.string.promo_later)
            dialogType = this@AppsPromo.dialogType
        }
        // The main image is loaded before the dialog is shown, which draws it at once.
        Glide.with(activity).load(mainImageUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                dialog.draw = resource
                if (!activity.isFinishing) dialog.show(fragmentManager, TAG)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return true
    }

    /**
     * The app's string named by the term; the library's default words for an empty or unknown term.
     */
    private fun termString(term: String, defaultText: Int): String {
        val id = if (term.isEmpty()) 0 else activity.resources.getIdentifier(term, "string", activity.packageName)
        return activity.getString(if (id != 0) id else defaultText)
    }

    companion object {
        private const val TAG = "apps_promo"
        private const val PREFERENCES = "apps_promo"
        private const val OPENS = "opens"
        private const val FIRST_OPEN = "first_open"
        private const val SHOWN = "shown_"
    }
}
