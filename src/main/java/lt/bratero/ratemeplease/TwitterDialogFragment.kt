package lt.bratero.ratemeplease

import lt.bratero.ratemeplease.abs.AbsDialogFragment

/**
 * The Twitter prompt. The app shows none; it only receives its reactions.
 */
class TwitterDialogFragment : AbsDialogFragment() {
    enum class REACTION {
        DISMISS,
        SKIP_BUTTON,
        FOLLOW_BUTTON,
        TWEET_BUTTON
    }
}
