/*
 * String helpers for URLs, locale-tolerant number parsing, Editable conversion and styled or
 * clickable spans covering the whole string.
 */
package app.ext

import logging.Logger
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import java.net.URI
import java.net.URISyntaxException

fun String.toPathAndQuery(): String {
    val url = try {
        URI(this)
    } catch (e: URISyntaxException) {
        Logger.d(e)
        return ""
    }
    var path = url.path
    if (url.query != null && url.query.isNotEmpty()) {
        path = path + "?" + url.query
    }
    if (url.fragment != null && url.fragment.isNotEmpty()) {
        path = path + "#" + url.fragment
    }
    return path
}

/**
 * Tries the text as is, then with commas as dots, so "1,5" gives 1.5; returns null if every
 * attempt fails.
 */
fun String.parseLocalizedDouble(): Double? = this.toDoubleOrNull()
    ?: this.replace(',', '.').toDoubleOrNull()
        ?: this.replace('.', ',').toDoubleOrNull()

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.toStyledSpannable(
    @ColorInt color: Int,
    underline: Boolean = false,
    bold: Boolean = false,
    onClick: (() -> Unit)? = null,
): SpannableString = SpannableString(this).apply {
    // A ClickableSpan is used only when onClick is given so taps can reach it; both branches paint
    // the same color, underline and bold.
    val characterStyle = if (onClick != null) {
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = underline
                paint.isFakeBoldText = bold
            }
        }
    } else {
        object : CharacterStyle() {
            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = underline
                paint.isFakeBoldText = bold
            }
        }
    }
    setSpan(characterStyle, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
