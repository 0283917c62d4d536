/*
 * Shows and hides the soft keyboard from a Fragment through the InputMethodManager system service;
 * each function does nothing when the fragment has no context.
 */
package app.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Without a focused view in the activity this returns early, so focus is not cleared either.
    val windowToken = activity?.currentFocus?.windowToken ?: return
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
    activity?.currentFocus?.clearFocus()
}

fun Fragment.showKeyboard(view: View) {
    val inputMethodManager =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
    // The keyboard is requested only when the view actually takes focus.
    if (view.requestFocus()) {
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Hides the keyboard that [view] opened, also where the view is in a dialog's window. */
fun Fragment.hideKeyboard(view: View) {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
