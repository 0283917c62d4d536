/*
 * Text and input helpers: whole-string colour and bold spans, a keyboard-action listener, showing
 * a string resource, and opening the soft keyboard.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/** [text] in [color] over its whole length, bold when [isBold]. */
fun createSpannable(text: String, @ColorInt color: Int, isBold: Boolean = false): SpannableString {
    val spannable = SpannableString(text)
    // EXCLUSIVE_EXCLUSIVE means text inserted later at either end takes neither the colour nor the
    // bold.
    spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (isBold) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** Runs [action] when the keyboard's [actionId] key is pressed in this field. */
fun TextView.setOnImeAction(actionId: Int, action: () -> Unit) {
    // Returning true marks the action as handled. Other keys return false, so the system's default
    // handling, such as moving focus, still runs.
    setOnEditorActionListener { _, id, _ ->
        if (id == actionId) {
            action()
            true
        } else {
            false
        }
    }
}

/** Shows [textId] in this view and makes it visible. */
fun TextView.showText(@StringRes textId: Int) {
    setText(textId)
    show()
}

/** Focuses [view] and opens the keyboard for it. */
fun Activity.showSoftKeyboard(view: View) {
    // The keyboard is requested only if the view accepted focus. If the input service is not an
    // InputMethodManager, the safe cast skips the call silently.
    if (view.requestFocus()) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
