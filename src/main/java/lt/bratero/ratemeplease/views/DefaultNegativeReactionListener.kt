/*
 * Supplies a listener for the negative response view that ignores dismissal with an empty
 * callback.
 */
package lt.bratero.ratemeplease.views

class DefaultNegativeReactionListener : ResponseNegativeView.NegativeReactionListener {
    override fun onDismiss() {
    }

    override fun onFeedBackSendClicked(feedback: String, email: String) {
        TODO("Not yet implemented")
    }
}
