/*
 * Fades a view to fully transparent and sets it to GONE only after the fade ends.
 */
package app.ext

import android.view.View

/** Fades the view out, then hides it. */
fun View.hideAnimated() {
    animate().alpha(0f).withEndAction { hide() }.start()
}
