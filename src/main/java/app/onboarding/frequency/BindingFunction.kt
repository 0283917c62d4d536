/*
 * Adapts DietDetailsBinding.bind into a function value that turns an inflated View into its
 * binding.
 */
package app.onboarding.frequency

import android.view.View
import app.databinding.DietDetailsBinding

internal object BindingFunction : (View) -> DietDetailsBinding {
    override fun invoke(view: View): DietDetailsBinding = DietDetailsBinding.bind(view)
}
