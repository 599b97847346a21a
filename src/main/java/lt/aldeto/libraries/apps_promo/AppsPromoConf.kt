package lt.aldeto.libraries.apps_promo

/**
 * The list dialog's title and header colour, as the last AppsPromo was given them.
 */
object AppsPromoConf {
    private var dialogTitle = ""
    private var dialogHeaderColor = 0

    fun set(title: String, headerColor: Int) {
        dialogTitle = title
        dialogHeaderColor = headerColor
    }

    fun getDialogTitle() = dialogTitle

    fun getDialogHeaderColor() = dialogHeaderColor
}
