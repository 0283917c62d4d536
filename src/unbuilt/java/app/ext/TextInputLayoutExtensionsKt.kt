/*
 * Hooks keyboard actions on a text field and adjusts the end-icon padding of a TextInputLayout
 * through reflection.
 */
package app.ext

import android.view.KeyEvent
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.setOnImeActionListener(imeAction: Int, listener: () -> Unit) {
    // Fires for the matching IME action or a hardware Enter key-down; event is null for
    // soft-keyboard actions. Returning handled consumes the event.
    setOnEditorActionListener { _, actionId, event ->
        val imeActionMatches = imeAction == actionId
        val keyEventMatches = event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
        val handled = imeActionMatches || keyEventMatches
        if (handled) {
            listener.invoke()
        }
        handled
    }
}

fun TextInputLayout.setEndIconPadding(padding: Float) {
    try {
        // Reads a private field by name from the runtime class; if it is missing or inaccessible,
        // the exceptions below are swallowed and no padding changes.
        val endIconViewField = javaClass.getDeclaredField("endIconView")
        endIconViewField.isAccessible = true

        val endIconViewImageView = endIconViewField.get(this) as CheckableImageButton
        // Only end padding is set, converted from dp to pixels; the other sides become 0.
        endIconViewImageView.setViewPadding(0, 0, endIconViewImageView.context.dpToPx(padding).toInt(), 0)
        endIconViewField.set(this, endIconViewImageView)
        invalidate()

    } catch (ignored: NoSuchFieldException) {
    } catch (ignored: IllegalAccessException) {
    } catch (ignored: IllegalArgumentException) {
    }
}
