/*
 * View and TextView extensions for visibility, enabled state, text watching, text colour and
 * pixel-to-dp conversion, plus ViewVisibility, which forwards to them for Java callers. show and
 * hide switch between VISIBLE and GONE, so a hidden view gives up its layout space, while
 * invisible keeps that space. visible and gone are aliases of show and hide. dimenToFloat divides
 * by display density: 48 px at density 3.0 gives 16.0.
 */
package app.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

/** Enabled and fully opaque again. */
fun View.enable() {
    isEnabled = true
    // Resetting alpha undoes whatever dimming disable applied, whatever value it was given.
    alpha = 1f
}

/** Disabled and shown at [alpha]. */
fun View.disable(alpha: Float) {
    isEnabled = false
    this.alpha = alpha
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows the view when [visible], removes it from the layout otherwise. */
fun View.setVisible(visible: Boolean) {
    // Here false means GONE, never INVISIBLE.
    if (visible) show() else hide()
}

/** Calls [action] with the new text after every change. */
fun TextView.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only this callback forwards, and a null Editable arrives as an empty string.
        override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
    })
}

/** Sets the text colour from a colour resource. */
fun TextView.applyTextColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/** A pixel size as density-independent pixels, the unit chart text sizes take. */
fun View.dimenToFloat(px: Int): Float = px / resources.displayMetrics.density

/** The same helpers for callers that pass the view. */
object ViewVisibility {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun visible(view: View) = view.visible()

    @JvmStatic
    fun makeInvisible(view: View) = view.invisible()

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun gone(view: View) = view.gone()

    @JvmStatic
    fun invisible(view: View) = view.invisible()
}
