package lt.aldeto.libraries.apps_promo.parent_interfaces

/**
 * What the app is told of the promo dialogs: shown, dismissed (with the interest level 0 to 3),
 * and a store listing opened.
 */
interface Callbacks {
    fun onShow()

    fun onDismiss(interestLevel: Int)

    fun onAppOpened(packageName: String)
}
