package lt.bratero.ratemeplease

import android.app.Application
import lt.bratero.ratemeplease.java_interfaces.OnReactionInterface
import lt.bratero.ratemeplease.java_interfaces.RateMePlsTranslationInterface

/**
 * Entry point of the rating library: init keeps the conf and the app's reaction interface and
 * starts counting the prompt's triggers.
 */
class RateMePls private constructor() {
    fun init(application: Application, conf: Conf, reactionInterface: OnReactionInterface) {
        Conf.ins = conf
        RateMePlsKotlin.parentInterface = reactionInterface
        RateMePlsKotlin.start(application)
    }

    class ConfBuilder {
        private val conf = Conf()

        fun setApiUrl(apiUrl: String) = apply { conf.apiUrl = apiUrl }
        fun setEnabled(enabled: Boolean) = apply { conf.isEnabled = enabled }
        fun setAccentColor(color: Int) = apply { conf.accentColor = color }
        fun setRatingThreshold(threshold: Float) = apply { conf.ratingThreshold = threshold }
        fun setTriggerOpenCount(count: Int) = apply { conf.minOpenCount = count }
        fun setTriggerTimeInHours(hours: Int) = apply { conf.minTimeInMillsPassed = hours * 3_600_000L }
        fun setTriggerEventCount(count: Int) = apply { conf.minEventCount = count }
        fun setTranslations(translations: RateMePlsTranslationInterface) = apply { conf.stringInterface = translations }
        fun build() = conf
    }

    companion object {
        private val instance = RateMePls()

        @JvmStatic
        fun getInstance() = instance
    }
}
