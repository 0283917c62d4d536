package app.onboarding.frequency

import android.view.View
import pl.lanvovio.dietandtraining.databinding.FragmentFrequencyBinding

/**
 * Kept as a named object so the binding call can be passed to fragmentViewBinding as a function
 * value.
 */
internal object BindingFunction : (View) -> FragmentFrequencyBinding {
    override fun invoke(view: View): FragmentFrequencyBinding = FragmentFrequencyBinding.bind(view)
}
