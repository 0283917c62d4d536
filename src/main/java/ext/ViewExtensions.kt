package ext

import android.content.res.Resources
import android.widget.TextView

/** Converts dp to pixels with the system display density. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Removes all compound drawables from the text view. */
fun clearCompoundDrawables(view: TextView) {
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}
