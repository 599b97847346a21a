package lt.bratero.ratemeplease.abs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the view set as currentContent; dismissible tells whether Back and a
 * touch outside close it.
 */
abstract class AbsDialogFragment : DialogFragment() {
    var dismissible: Boolean = true
        set(value) {
            field = value
            isCancelable = value
        }

    private var container: FrameLayout? = null

    var currentContent: View? = null
        set(value) {
            field = value
            container?.removeAllViews()
            if (value != null) container?.addView(value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return FrameLayout(requireContext()).also { this.container = it }
    }
}
