/*
 * Holds the library's settings as mutable properties with defaults. They cover event, open-count
 * and elapsed-time thresholds, a rating threshold, an accent colour, Facebook and Twitter texts,
 * and a translation interface. One shared instance lives in Conf.ins.
 */
package lt.bratero.ratemeplease

import android.graphics.Color
import lt.bratero.ratemeplease.java_interfaces.RateMePlsTranslationInterface

class Conf(
        var apiUrl: String = "http://rate-me-api.example/",
        var isEnabled: Boolean = true,

        var minEventCount:Int = 10,
        var minOpenCount:Int = 3,
        var minTimeInMillsPassed:Long = 100,

        var accentColor:Int = Color.WHITE,

        var ratingThreshold:Float = 3f,

        var facebookPageId:String? = null,
        var facebookPageName:String? = null,
        var facebookShareDescription:String? = null,
        var facebookMessageText:String? = null,

        var twitterPageId:String? = null,
        var twitterHashTag:String? = null,
        var twitterTweetMessage:String? = null,
        var stringInterface:RateMePlsTranslationInterface = DefaultTranslation

) {
        companion object {
                /**
                 * Replaceable shared instance; assigning a new Conf swaps every setting at once.
                 */
                var ins:Conf = Conf()
        }
}
