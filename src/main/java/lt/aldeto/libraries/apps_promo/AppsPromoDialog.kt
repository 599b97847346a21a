/*
 * Lists several promoted apps in one dialog and reports how long it stayed open. The caller sets
 * appsModelList and showDescriptions before showing. onCreateView adds one AppPromoItemView per
 * model, and each view opens that app's store page and calls onAppOpened. On dismissal, the time
 * since the fragment was created is sorted into an interest level from 0 to 3 and passed to
 * onDismiss.
 */
package lt.aldeto.libraries.apps_promo

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import lt.aldeto.libraries.apps_promo.models.AppPromoModel
import lt.aldeto.libraries.apps_promo.parent_interfaces.Callbacks
import lt.aldeto.libraries.apps_promo.views.AppPromoItemView

class AppsPromoDialog : DialogFragment() {
    var callbacks: Callbacks? = null
    /**
     * This is taken when the fragment object is constructed, not when the dialog appears, so a
     * recreated fragment starts counting anew.
     */
    private val shownAt = System.currentTimeMillis()
    /**
     * These are thresholds in milliseconds, compared strictly in onDismiss.
     */
    private val INTEREST_LEVEL_1 = 1000
    private val INTEREST_LEVEL_2 = 3000
    private val INTEREST_LEVEL_3 = 5000

    var appsModelList: List<AppPromoModel> = emptyList()

    var showDescriptions: Boolean = true

    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        callbacks?.onShow()
        val view = inflater.inflate(R.layout.apps_promo_dialog, container, false)

        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        view.findViewById<TextView>(R.id.dialogTitle)
            .text = AppsPromoConf.getDialogTitle()
        view.findViewById<RelativeLayout>(R.id.dialogHeader)
            .setBackgroundColor(AppsPromoConf.getDialogHeaderColor())

        // Dividers separate the rows only when descriptions are hidden.
        val showDividers = if (!showDescriptions) LinearLayout.SHOW_DIVIDER_MIDDLE else LinearLayout.SHOW_DIVIDER_NONE
        view.findViewById<LinearLayout>(R.id.addsLayout).showDividers = showDividers

        // Rows keep the list order, and an empty list leaves only the header.
        for(model in appsModelList){
            val appView = AppPromoItemView(requireContext())
            appView.setModel(model, showDescriptions)
            appView.setOnClickListener {

                try {
                    // The store app is tried first, with a fallback to the Play web page on
                    // ActivityNotFoundException. The dialog stays open after the launch.
                    requireContext().startActivity(getUriIntent("market://details?id=${model.appPackageName}"))
                } catch (e: ActivityNotFoundException) {
                    requireContext().startActivity(getUriIntent("https://play.google.com/store/apps/details?id=${model.appPackageName}"))
                }
                callbacks?.onAppOpened(model.appPackageName)


            }
            view.findViewById<LinearLayout>(R.id.addsLayout).addView(appView)

        }
        return view
    }

    fun getUriIntent(uri: String): Intent{
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // For example, a dismissal 4200 ms after creation fails the 5000 check, passes the 3000
        // check and reports 2, while exactly 1000 ms reports 0.
        val interestLevel = System.currentTimeMillis() - shownAt
        when {
            INTEREST_LEVEL_3 < interestLevel -> {
                callbacks?.onDismiss(3)
            }
            INTEREST_LEVEL_2 < interestLevel -> {
                callbacks?.onDismiss(2)
            }
            INTEREST_LEVEL_1 < interestLevel -> {
                callbacks?.onDismiss(1)
            }
            else -> {
                callbacks?.onDismiss(0)
            }
        }
    }
}
