/*
 * Visibility setters that accept a null view, plus a text-appearance helper. The ?. assignments do
 * nothing when the view is null, and TextViewCompat applies the style in a way each Android
 * version supports.
 */
package app.ext

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Shows the view; a null view is left alone. */
fun View?.safeVisibleView() {
    this?.visibility = View.VISIBLE
}

/** Hides the view but keeps its space; a null view is left alone. */
fun View?.safeInvisibleView() {
    this?.visibility = View.INVISIBLE
}

/** Applies a text appearance style to the text view. */
fun TextView.setTextViewStyle(styleRes: Int) {
    TextViewCompat.setTextAppearance(this, styleRes)
}
