/*
 * Shows one tip page. newInstance stores the TipItem as a parcelable argument, and onViewCreated
 * reads it back and passes it to the summary binding.
 */
package valtaria.tips.ui

import android.os.Bundle
import android.view.View
import app.graphql.LayoutIds
import app.databinding2.ItemSummaryBinding
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

class TipPageFragment : BaseFragment(LayoutIds.fragment_intermittent_fasting_tip_page) {
    private val binding by fragmentViewBinding(ItemSummaryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was not created through newInstance. The item is
        // restored with the arguments when the fragment is recreated.
        binding.setSummary(requireArguments().getParcelable<TipItem>(ARG_MODEL))
    }

    companion object {
        private const val ARG_MODEL = "extra_model"
        fun newInstance(model: TipItem) = TipPageFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_MODEL, model)
                }
            }
    }
}
