/*
 * Text-entry helpers: one reports an EditText's text after each edit, and the other reads a
 * decimal written with either separator. For example, " 12,5 " is trimmed and becomes 12.5, while
 * "12,5,0" gives null.
 */
package app.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls [onChanged] with the field's text after each change. */
fun EditText.addTextChangedListener(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable reaches onChanged as an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    })
}

/** The number typed, with a comma or a dot as its decimal separator; null when it is not one. */
fun String.parseDouble(): Double? = trim().replace(',', '.').toDoubleOrNull()
