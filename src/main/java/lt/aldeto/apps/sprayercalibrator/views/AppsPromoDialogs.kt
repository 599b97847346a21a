/*
 * Builds a promotional dialog for related apps and shows it, either conditionally or directly.
 * Each public call constructs a fresh AppsPromo. getAppsPromo reads the campaign settings from a
 * newly created remote-config fetcher and pairs them with the app's primary color. getList
 * supplies a fixed catalogue of promoted apps with their icon drawables. Both entry points
 * register callbacks whose three handlers are empty, so show, dismiss and app-open events trigger
 * nothing here, and each returns the Boolean that AppsPromo gives back.
 */
package lt.aldeto.apps.sprayercalibrator.views

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import lt.aldeto.apps.sprayercalibrator.R
import lt.aldeto.apps.sprayercalibrator.utils.FirebaseRemoteConfigFetcher
import lt.aldeto.libraries.apps_promo.AppsPromo
import lt.aldeto.libraries.apps_promo.models.AppPromoModel
import lt.aldeto.libraries.apps_promo.parent_interfaces.Callbacks
import java.util.Arrays

/**
 * Holds no state, so every call rebuilds its inputs: the config is read again and every drawable
 * is loaded again each time.
 */
class AppsPromoDialogs {
    /**
     * Passes the catalogue, true and empty callbacks to AppsPromo.showIf, also handing over the
     * activity, and returns whatever showIf returns.
     */
    fun showIf(activity: AppCompatActivity): Boolean {
        return getAppsPromo(activity).showIf(
                getList(activity),
                true,
                object : Callbacks {
                    override fun onShow() {
                    }

                    override fun onDismiss(interestLevel: Int) {
                    }

                    override fun onAppOpened(packageName: String) {
                    }
                }, activity)
    }

    /**
     * Same arguments as showIf but calls AppsPromo.show without a trailing activity argument; the
     * activity still reaches AppsPromo through the constructor call in getAppsPromo.
     */
    fun show(activity: AppCompatActivity): Boolean {
        return getAppsPromo(activity).show(
                getList(activity),
                true,
                object : Callbacks {
                    override fun onShow() {
                    }

                    override fun onDismiss(interestLevel: Int) {
                    }

                    override fun onAppOpened(packageName: String) {
                    }
                })
    }

    private fun getAppsPromo(context: AppCompatActivity): AppsPromo {
        val fetcher =
                FirebaseRemoteConfigFetcher()
        // init is called on this new fetcher before any of the getters below read from it.
        fetcher.init()
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        val isSingleAppCampaign = fetcher.getBoolean("PromoIsSingleAppCampaign")
        val mainImageUrl = fetcher.getString("PromoMainImageUrl")
        val iconImageUrl = fetcher.getString("PromoIconImageUrl")
        val appDescription = fetcher.getString("PromoAppDescription")
        val appTitle = fetcher.getString("PromoAppTitle")
        val appPackageName = fetcher.getString("PromoAppPackageName")
        // getLong yields a Long that is narrowed to Int. A second argument is passed only for this
        // key (3), showCount (1) and campaignId (1); triggerTimeInHours and dialogType are read
        // without one.
        val triggerOpenCount = fetcher.getLong("PromoTriggerOpenCount", 3).toInt()
        val triggerTimeInHours = fetcher.getLong("PromoTriggerTimeInHours")
        val videoId = fetcher.getString("PromoVideoId")
        val isVideoCampaign =
                fetcher.getBoolean("PromoIsVideoCampaign")
        val showCount = fetcher.getLong(
                "PromoShowCount", 1).toInt()
        val campaignId = fetcher.getLong(
                "PromoCampaignId", 1).toInt()
        val dialogType = fetcher.getLong(
                "PromoDialogType").toInt()
        // Both button terms are read through getStringVithDefault with an empty string as the
        // second argument, unlike the other strings, which use getString.
        val actionButtonStringTerm = fetcher.getStringVithDefault(
                "PromoActionButtonStringTerm",
                "")
        val closeButtonStringTerm = fetcher.getStringVithDefault(
                "PromoCloseButtonStringTerm",
                "")
        // Every !! asserts a non-null String. If the fetcher returns null for any of these values,
        // a NullPointerException is thrown here and no AppsPromo is built.
        return AppsPromo(context,
                "Apps For Farmers!",
                color,
                isSingleAppCampaign,
                isVideoCampaign,
                mainImageUrl!!,
                iconImageUrl!!,
                appTitle!!,
                appDescription!!,
                appPackageName!!,
                triggerOpenCount,
                triggerTimeInHours,
                videoId!!,
                showCount, campaignId, dialogType, actionButtonStringTerm!!, closeButtonStringTerm!!)
    }

    /**
     * Returns a fixed-size list of six models, each pairing a display name, a description, a
     * package name and a mipmap icon. The order in Arrays.asList is the order handed to AppsPromo.
     */
    private fun getList(context: Context): List<AppPromoModel> {
        // ContextCompat.getDrawable can return null, so each !! throws as soon as a resource fails
        // to load, before the list is assembled.
        val fieldNavigatorLogo =
                ContextCompat.getDrawable(context, R.mipmap.field_navigator_logo)!!
        val coSpyLogo =
                ContextCompat.getDrawable(context, R.mipmap.co_spy_logo)!!
        val calcAgroLogo =
                ContextCompat.getDrawable(context, R.mipmap.calc_agro_logo)!!
        val soilLogo =
                ContextCompat.getDrawable(context, R.mipmap.soil_logo)!!
        val agroLogo =
                ContextCompat.getDrawable(context, R.mipmap.agro_logo)!!
        val fieldMeasureLogo =
                ContextCompat.getDrawable(context, R.mipmap.soil_logo)!!
        return Arrays.asList(
                AppPromoModel("Field Navigator",
                        "Most popular parallel driving app for precision agriculture.",
                        "lt.bratero.farmisfieldnavigator.free",
                        fieldNavigatorLogo),
                AppPromoModel("Commodity Spy",
                        "Commodity tracking app for farmers and professional commodities traders.",
                        "lt.aldeto.apps.farmismarket",
                        coSpyLogo),
                AppPromoModel("Calcagro",
                        "Most popular farming calculator among farmers, agronomists, contractors.",
                        "lt.aldeto.apps.agrocalculator",
                        calcAgroLogo),
                AppPromoModel("Soil Sampler",
                        "Precision agriculture tool for effective way to take soil samples in your fields.",
                        "com.noframe.farmissoilsamples",
                        soilLogo),
                AppPromoModel("Agrobase",
                        "Agro knowledge data base with pests, weeds, diseases catalog and all registered pesticide in country.",
                        "lt.aldeto.apps.farmiscatalog",
                        agroLogo),
                AppPromoModel("Field Measure",
                        "Agro knowledge data base with pests, weeds, diseases catalog and all registered pesticide in country.",
                        "lt.bratero.fieldsareameasure",
                        fieldMeasureLogo)
        )
    }
}
