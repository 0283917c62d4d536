/*
 * TextView helpers that set text with a clickable part or strikethrough, apply styles and colors
 * from resources, and tie visibility to whether text is present.
 */
package app.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

fun TextView.setClickableSubstring(text: String, textAccent: String, callback: () -> Unit) {
    // Only the first match is clickable; textAccent must occur in text, since a missing match
    // gives -1 as the span start. For "Read terms" and "terms" the span is 5..10.
    val startIndex = text.indexOf(textAccent)
    val stop = startIndex + textAccent.length
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            callback.invoke()
        }
    }
    val spannableString = SpannableString(text)
    spannableString.setSpan(clickableSpan, startIndex, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
    setOnLongClickListener {
        // Consume the long press so no context menu shows up
        true
    }
}

fun TextView.setStrikethroughText(text: String) {
    val spannableString = SpannableString(text)
    spannableString.setSpan(StrikethroughSpan(), 0, text.length, 0)
    setText(spannableString)
}

fun TextView.setTextAppearanceRes(@StyleRes styleRes: Int) {
    setTextAppearance(styleRes)
}

fun TextView.setTextColorRes(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/** color is a color state list resource id, so the text follows the view's states. */
fun TextView.setTextColorStateResource(color: Int) {
    setTextColor(ContextCompat.getColorStateList(context, color))
}

fun TextView.setTextResVisible(@StringRes resId: Int) {
    setText(resId)
    visibility = View.VISIBLE
}

/**
 * Text is trimmed for the check only, so "  " is still set but the view becomes GONE and frees its
 * space.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    setText(text)
    visibility = if (text?.trim().isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * No trimming here, so "  " stays visible; INVISIBLE keeps the view's layout space.
 */
fun TextView.setTextOrInvisible(text: CharSequence?) {
    setText(text)
    visibility = if (text.isNullOrEmpty()) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}
