/*
 * Builds a vertical form entirely in code, with no layout file: a heading, a question, a free-text
 * field, an email field, and a row with skip and send buttons. All texts come from the string
 * interface on Conf.ins, and the send button uses the conf's accent colour. Both button clicks
 * read the listener field when they happen, so whatever listener is set at that moment gets the
 * call.
 */
package lt.bratero.ratemeplease.views

import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import lt.bratero.ratemeplease.Conf

/**
 * Shown after a low rating: asks what went wrong, with an optional email. Send refuses a text
 * shorter than MIN_FEEDBACK_LENGTH with the too-short error; otherwise the listener gets both.
 */
class ResponseNegativeView(context: Context) : LinearLayout(context) {
    /**
     * The click lambdas read this field at click time, so a listener assigned after construction
     * still receives onDismiss and onFeedBackSendClicked.
     */
    var listener: NegativeReactionListener = DefaultNegativeReactionListener()

    init {
        val texts = Conf.ins.stringInterface
        orientation = VERTICAL
        // 16 dp converted to whole pixels; at density 2.0 this is 32 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { text = texts.getSorry(context); textSize = 18f })
        addView(TextView(context).apply { text = texts.getCouldYouTellUsWhatProblemYouFaced(context) })
        val feedback = EditText(context)
        addView(feedback)
        val email = EditText(context).apply {
            hint = texts.getEnterYourEmailOptional(context)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        addView(email)
        val buttons = LinearLayout(context)
        buttons.addView(Button(context).apply {
            text = texts.getSkip(context)
            setOnClickListener { listener.onDismiss() }
        })
        buttons.addView(Button(context).apply {
            text = texts.getSend(context)
            setTextColor(Conf.ins.accentColor)
            setOnClickListener {
                // Trimmed before the length check, so "   ok   " counts as 2 characters and is
                // refused; the trimmed text is what the listener receives.
                val text = feedback.text.toString().trim()
                if (text.length < MIN_FEEDBACK_LENGTH) {
                    // The typed text stays as it is and the listener is not called.
                    feedback.error = texts.getErrorExplanationTooShort(context)
                } else {
                    // The email is passed trimmed and may be empty; no format check happens here.
                    listener.onFeedBackSendClicked(text, email.text.toString().trim())
                }
            }
        })
        addView(buttons)
    }

    interface NegativeReactionListener {
        fun onDismiss()

        fun onFeedBackSendClicked(feedback: String, email: String)
    }

    companion object {
        /**
         * Counted after trimming: 9 characters are refused, 10 are sent.
         */
        const val MIN_FEEDBACK_LENGTH = 10
    }
}
