/*
 * Supplies the wording for the rating dialog of the ratemeplease library. Each override of
 * RateMePlsTranslationInterface looks up one string resource from that library's R class through
 * the given context and returns it, so the text follows the context's resource configuration. The
 * class holds no state, so one instance can answer any number of calls.
 */
package lt.aldeto.apps.sprayercalibrator

import android.content.Context

import lt.bratero.ratemeplease.R
import lt.bratero.ratemeplease.java_interfaces.RateMePlsTranslationInterface

class RateMeTranslations : RateMePlsTranslationInterface {
    override fun getThankYou(context: Context?): String {
        // Every getter needs a non-null context; the !! makes a null one throw
        // NullPointerException rather than return a fallback text.
        return context!!.resources.getString(R.string.rateme_thank_you)
    }

    override fun getRateMotivation(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_rate_motivation)
    }

    override fun getNoThanks(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_no_thanks)
    }

    override fun getRateUs(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_rate_us)
    }

    override fun getSorry(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_sorry)
    }

    override fun getCouldYouTellUsWhatProblemYouFaced(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_could_you_tell_us_what_problem_you_faced)
    }

    override fun getSkip(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_skip)
    }

    override fun getSend(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_send)
    }

    override fun getHowDoYouRateOurApp(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_how_do_you_rate_our_app)
    }

    override fun getLetsKeepInTouch(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_let_s_keep_in_touch)
    }

    override fun getFollowUs(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_follow_us)
    }

    override fun getTweet(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_tweet)
    }

    override fun getClose(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_close)
    }

    override fun getLikeUs(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_like_us)
    }

    override fun getInviteFriends(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_closeinvite_friends)
    }

    override fun getShareUs(context: Context?): String {
        return context!!.resources.getString(R.string.rateme_closeshare_us)
    }

    /**
     * Context.getString reads the same resources as context.resources.getString used above, so
     * both forms give the same text.
     */
    override fun getEnterYourEmailOptional(context: Context?): String {
        return context!!.getString(R.string.rateme_email_input_helper_text)
    }

    /**
     * The id comes from the library's R class like all the others here, not from the app's own R.
     */
    override fun getErrorExplanationTooShort(context: Context?): String {
        return context!!.getString(R.string.explanation_too_short)
    }


}
