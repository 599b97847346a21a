/*
 * Shows a dismissible dialog of Facebook actions for a page: its title, a message button, a share
 * button and a skip button. onViewCreated creates the FacebookProcessor and the content view and
 * stores the view in currentContent. Each action calls the processor and reports a REACTION to
 * RateMePlsKotlin.S.parentInterface when one is set. Activity results are forwarded to the
 * processor so its flows can complete.
 */
package lt.bratero.ratemeplease

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lt.bratero.ratemeplease.abs.AbsDialogFragment
import lt.bratero.ratemeplease.social.FacebookProcessor
import lt.bratero.ratemeplease.views.FacebookView

class FacebookDialogFragment(val pageId:String, val messageText:String, val shareDescription:String, val pageName:String) : AbsDialogFragment(){
    init {
        this.dismissible = true
    }
    /**
     * No-argument constructor, as the framework needs for recreating fragments; with it, all page
     * texts are empty strings.
     */
    constructor():this("","","","")

    lateinit var facebookProcessor:FacebookProcessor
    /**
     * Depends on onViewCreated having assigned the lateinit facebookProcessor; before that,
     * reading it throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookProcessor.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        facebookProcessor = FacebookProcessor(activity!!)
        FacebookView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            findViewById<TextView>(R.id.pageTitle).text = pageName

            findViewById<LinearLayout>(R.id.followButton).setOnClickListener {
                facebookProcessor.sendMessage(messageText)
                RateMePlsKotlin.S.parentInterface?.onFacebookReaction(activity!!, REACTION.MESSAGE_BUTTON,null)
            }
            findViewById<LinearLayout>(R.id.shareButton).setOnClickListener {
                facebookProcessor.showShareDialog(pageId, pageName, null, shareDescription)
                RateMePlsKotlin.S.parentInterface?.onFacebookReaction(activity!!, REACTION.SHARE_BUTTON,null)
            }
            // Skip reports SKIP_BUTTON before calling dismiss(), so activity!! is read while the
            // fragment is still attached.
            findViewById<Button>(R.id.skipButton).setOnClickListener {
                RateMePlsKotlin.S.parentInterface?.onFacebookReaction(activity!!, REACTION.SKIP_BUTTON,null)
                dismiss()
            }

        }.let {
            currentContent = it
        }
    }

    /**
     * Cancelling the dialog is reported as DISMISS; activity!! requires the fragment to still be
     * attached at this point.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        RateMePlsKotlin.S.parentInterface?.onFacebookReaction(activity!!, REACTION.DISMISS,null)
    }

    enum class REACTION {
        DISMISS,
        SKIP_BUTTON,
        LIKE_BUTTON,
        SHARE_BUTTON,
        MESSAGE_BUTTON
    }
}
