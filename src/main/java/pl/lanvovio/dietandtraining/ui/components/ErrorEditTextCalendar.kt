/*
 * A vertical wrapper around an inflated field layout: an input field, a counter label, a clear
 * icon and a hint view used as an error line. XML attributes set the counter text, hint,
 * focusability, input type, font and whether the clear icon shows. setError fades the error line
 * in. hideError fades it out, then empties and hides it, and getEditText gives callers the inner
 * field.
 */
package pl.lanvovio.dietandtraining.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.databinding.SearchFieldBinding
import app.ext.ViewVisibility
import api.operations.BodyImages
import api.operations.DateFormatConfig
import res.ThemeAttrs

class ErrorEditTextCalendar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Nullable, but assigned in init before any attribute handling; getEditText relies on that
     * through !!.
     */
    private var binding: SearchFieldBinding? = null

    init {

        orientation = LinearLayout.VERTICAL

        binding = SearchFieldBinding.inflate(LayoutInflater.from(context), this, true)

        // With no attributes, the counter, clear icon and field keep the defaults of the inflated
        // layout.
        attributeSet?.let {
            applyAttributes(it)
        }
    }

    /**
     * Takes the view as a parameter; hideError passes this instance from its animation end action.
     */
    private fun clearError(calendar : ErrorEditTextCalendar) {
        calendar.binding?.hintView?.text = ""
        calendar.binding?.hintView?.let { ViewVisibility.hide(it) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs, ThemeAttrs.ErrorEditTextCalendar, 0, 0
        ).apply {
            try {
                val counterText = getString(
                    ThemeAttrs.ErrorEditTextCalendar_counter_text
                )

                val hint = getString(
                    ThemeAttrs.ErrorEditTextCalendar_hint_text
                )

                // When false, both focus flags are cleared, so touching the field does not focus
                // it or open the keyboard.
                val focusable = getBoolean(
                    ThemeAttrs.ErrorEditTextCalendar_android_focusable,
                    true
                )

                // When the attribute is absent, 0 is InputType.TYPE_NULL.
                val inputType = getInt(
                    ThemeAttrs.ErrorEditTextCalendar_android_inputType,
                    0
                )

                val clearValue = getBoolean(
                    ThemeAttrs.ErrorEditTextCalendar_clear_value, true
                )

                val clearOnClick = getBoolean(
                    ThemeAttrs.ErrorEditTextCalendar_clear_on_click, true
                )


                // clear_value decides whether the icon is shown. clear_on_click only decides
                // whether its image resource is set here; no click listener is attached in this
                // code.
                if (clearValue) {
                    binding?.clearIcon?.let { ViewVisibility.show(it) }

                    if (clearOnClick) setClearIcon()
                }

                binding?.apply {
                    counterView.apply {
                        text = counterText
                        // isEmpty treats null and "" alike, so a missing counter attribute hides
                        // the counter entirely.
                        visibility = if (TextUtils.isEmpty(counterText)) {
                            View.GONE
                        } else View.VISIBLE
                    }

                    inputField.apply {
                        typeface = ResourcesCompat.getFont(context, DateFormatConfig.INSTANCE.longDateStyle)

                        this.inputType = inputType
                        this.hint = hint
                        this.isFocusable = focusable
                        this.isFocusableInTouchMode = focusable
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    private fun setClearIcon() {
        binding?.clearIcon?.setImageResource(BodyImages.clearIcon)
    }

    fun hideError() {
        // Clearing and hiding run only after the fade to alpha 0 ends, so the text stays until it
        // is invisible.
        binding?.hintView?.animate()?.alpha(0f)?.withEndAction { clearError(this) }?.start()
    }

    /**
     * Throws if binding were null, which cannot happen once init has run.
     */
    fun getEditText(): EditText = binding!!.inputField

    fun setError(error: String?) {
        // The view is made visible before the fade to alpha 1, which starts from its current
        // alpha, for example 0 after hideError.
        binding?.hintView?.let { ViewVisibility.show(it) }
        binding?.hintView?.apply {
            text = error
            animate()?.alpha(1f)?.start()
        }
    }
}
