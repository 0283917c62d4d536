/*
 * Renders a selectable card with an optional terms checkbox and detail text, with part of the
 * label text highlighted. The visible and checked flags live in two private fields. refresh copies
 * them onto the views and reinstalls the click listeners, and it runs whenever a flag or a
 * callback property changes. Checkbox clicks are reported through onTermsCheckedChanged and then
 * stored back into the checked flag.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.settings.pregnancy

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.SelectableCardBinding
import app.ext.setVisible
import resources.R

class PregnancyBoxView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = SelectableCardBinding.inflate(LayoutInflater.from(context), this, true)

    var onPregnancyBoxClicked: () -> Unit = {}
        set(value) {
            field = value
            refresh()
        }

    var onTermsCheckedChanged: (Boolean) -> Unit = {}
        set(value) {
            field = value
            refresh()
        }

    private var termsVisible: Boolean = false
    private var termsChecked: Boolean = false

    init {
        refresh()
        highlightTermsText()
    }

    private fun highlightTermsText() {
        val termsString = context.getString(R.string.training_setup_disease_alert_cb)
        val highlightedString = context.getString(R.string.training_setup_alert_highlighted)
        val start = termsString.indexOf(highlightedString, 0, true)
        val range = start..(start + highlightedString.length)
        if (range.first >= 0) {
            val spannable = SpannableString(termsString)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.highlighted_color)),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.labelText.text = spannable
        } else {
            binding.labelText.text = termsString
        }
    }

    /**
     * Reapplies the stored flags, so an external setter call overrides whatever state the checkbox
     * currently shows.
     */
    private fun refresh() {
        binding.card.setOnClickListener { onPregnancyBoxClicked() }

        binding.checkBox.setVisible(termsVisible)
        binding.detailText.setVisible(termsVisible)

        binding.checkBox.isChecked = termsChecked

        // Tapping the terms text toggles the checkbox and runs its click handling
        binding.detailText.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            // Triggers the checkbox listener below, so a text tap reports the new state the same
            // way a direct tap does.
            binding.checkBox.callOnClick()
        }

        // By the time this runs the checkbox has already toggled itself, so the callback receives
        // the new value. Storing it afterwards keeps later refresh calls from reverting it.
        binding.checkBox.setOnClickListener {
            onTermsCheckedChanged(binding.checkBox.isChecked)
            setTermsCheckboxChecked(binding.checkBox.isChecked)
        }
    }

    /**
     * Changes only the view state and does not invoke onTermsCheckedChanged.
     */
    fun setTermsCheckboxChecked(checked: Boolean) {
        termsChecked = checked
        refresh()
    }

    fun setTermsCheckboxVisible(visible: Boolean) {
        termsVisible = visible
        refresh()
    }
}
