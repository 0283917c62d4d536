/*
 * Form helpers: keyboard-action handling, equal box corners, showing a message, and styled or
 * clickable spans over a whole string.
 */
package app.ext

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

/** Runs [action] when the keyboard's [imeAction] key is pressed in this field. */
fun EditText.onImeAction(imeAction: Int, action: () -> Unit) {
    // Consumes only the matching action; any other returns false, so default handling continues.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeAction) {
            action()
            true
        } else false
    }
}

/** The same corner radius (px) on all four corners of the outlined box. */
fun TextInputLayout.setBoxRadius(radius: Float) {
    setBoxCornerRadii(radius, radius, radius, radius)
}

/** Shows the message [messageId] in this view. */
fun TextView.setErrorText(@StringRes messageId: Int) {
    setText(messageId)
    show()
}

/** This text in [color], bold and/or underlined, clickable when [onClick] is given. */
fun String.toStyledSpan(
    @ColorInt color: Int,
    bold: Boolean = false,
    underline: Boolean = false,
    onClick: (() -> Unit)? = null,
): SpannableString = SpannableString(this).apply {
    if (onClick != null) {
        // With onClick, the ClickableSpan both handles taps and paints the colour, so no
        // ForegroundColorSpan is added. Taps reach it only if the TextView has a movement method
        // such as LinkMovementMethod.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Not calling super drops ClickableSpan's link colour and forced underline, so color
            // and the underline flag decide the look instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (underline) setSpan(android.text.style.UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Bold is added last, over the whole string, on both branches.
    if (bold) setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
