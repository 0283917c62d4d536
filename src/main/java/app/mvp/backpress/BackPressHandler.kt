/*
 * One-method contract; returning true means this screen consumed the press.
 */
package app.mvp.backpress

/**
 * A screen that may take the back press itself; the host activity goes back only when it
 * returns false.
 */
interface BackPressHandler {
    fun handlesBackPress(): Boolean
}
