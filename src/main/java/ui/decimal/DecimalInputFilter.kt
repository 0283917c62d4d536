/*
 * Input filter that blocks any edit leaving the field's text outside a decimal pattern with the
 * given limits on integer and fraction digits.
 */
package ui.decimal

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(integerDigits: Int, decimalDigits: Int) : InputFilter {

    private val pattern by lazy {
        // Digits with an optional decimal part, or at most one other character
        Pattern.compile("[0-9]{0," + (integerDigits) + "}+(([.,][0-9]{0," + (decimalDigits) + "})?)|(.)?")
    }


    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned,
                        dstart: Int, dend: Int): CharSequence? {
        val result = "" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val matcher = pattern.matcher(result)

        // The whole post-edit text is checked, and null keeps the edit. If a failing edit is a
        // deletion, the removed text is returned so it stays: with integerDigits 2, deleting "."
        // from "1.25" would give "125", so the "." is kept.
        return when {
            matcher.matches() -> null
            source.isEmpty() -> dest.subSequence(dstart, dend)
            else -> ""
        }
    }
}
