/*
 * Passes null for all four compound drawable slots of an f_2.
 */
package app.ext

import androidx.appcompat.widget.f_2

fun f_2.clearCompoundDrawables() {
    setCompoundDrawables(null, null, null, null)
}
