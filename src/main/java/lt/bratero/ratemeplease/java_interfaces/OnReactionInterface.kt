package lt.bratero.ratemeplease.java_interfaces

import android.content.Context
import android.os.Bundle
import lt.bratero.ratemeplease.FacebookDialogFragment
import lt.bratero.ratemeplease.TwitterDialogFragment
import lt.bratero.ratemeplease.dialogs.RateMeDialogFragment

/**
 * What the app is told of each choice in the library's dialogs.
 */
interface OnReactionInterface {
    fun onRatingReaction(context: Context, action: RateMeDialogFragment.REACTION, bundle: Bundle?)

    fun onFacebookReaction(context: Context, action: FacebookDialogFragment.REACTION, bundle: Bundle?)

    fun onTwitterReaction(context: Context, action: TwitterDialogFragment.REACTION, bundle: Bundle?)
}
