package app.ui.constraint

/** Clicks of a plan detail card: its text, primary and secondary buttons. */
interface ClickHandler {
    fun onTextClicked()
    fun onPrimaryClicked()
    fun onSecondaryClicked()
}
