/*
 * Tracks the current text of an input field and whether it looks like an email address, updated
 * each time editing finishes; the other two callbacks do nothing.
 */
package widgets

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern
import javax.inject.Inject

class EmailTextWatcher @Inject constructor() : TextWatcher {
    var text: String = ""
        private set
    var isValid: Boolean = false
        private set

    override fun afterTextChanged(editableText: Editable) {
        isValid = isValidEmail(editableText)
        text = editableText.toString()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    companion object {
        private val EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
        )

        // A null sequence is never a valid address.
        fun isValidEmail(sequence: CharSequence?): Boolean =
            sequence != null && EMAIL_PATTERN.matcher(sequence).matches()
    }
}
