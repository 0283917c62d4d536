/*
 * Hosts the fasting plan picker screen: it reads a starting config from its arguments, sends it to
 * PlanConfiguratorViewModel as an InitEvent, and reacts to the effects that come back. A
 * ShowItemsEffect builds the adapter and list, ShowConfigEffect refreshes the highlighted plan,
 * and CloseEffect pops the activity's back stack. Row taps arrive through OnConfigSelectedListener
 * and become SaveConfigEvent, while the toolbar back button becomes BackClickedEvent. The adapter
 * must exist before ShowConfigEffect is handled, which holds because saves come only from rows of
 * a list that is already shown.
 */
package valtaria.planconfigurator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.architecture.fragment.autoClearedValue
import app.databinding2.ListWithToolbarBinding
import app.event.EventObserver
import app.ext.show
import app.graphql.LayoutIds
import app.graphql.StringIds
import fasting3.FastingConfig
import valtaria.planconfigurator.ValtaRiaPlanConfiguratorAdapter.Companion.OnConfigSelectedListener
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

abstract class PlanConfiguratorFragment :
    BaseFragment(LayoutIds.fragment_intermittent_fasting_plan_configurator),
    OnConfigSelectedListener {

    protected val binding by fragmentViewBinding(ListWithToolbarBinding::inflate)

    private val viewModel: PlanConfiguratorViewModel by viewModels()
    private var adapter by autoClearedValue<ValtaRiaPlanConfiguratorAdapter>()

    private fun handleEffect(effect: PlanConfiguratorEffect) {
        when (effect) {
            is PlanConfiguratorEffect.ShowItemsEffect -> showPlanItems(effect.items, effect.selectedConfig)
            is PlanConfiguratorEffect.ShowConfigEffect -> showSelectedConfig(effect.config)
            else -> if (effect == PlanConfiguratorEffect.CloseEffect) popBackStack()
        }
    }

    private fun loadFastingConfig() {
        // Falls back to CONFIG_16_8 when the bundle has no config under the key; requireArguments
        // throws if no arguments were set at all.
        val fastingConfig = requireArguments()
            .getParcelable<FastingConfig>(EXTRA_FASTING_CONFIG)
            ?: FastingConfig.CONFIG_16_8
        viewModel.dispatchEvent(PlanConfiguratorEvent.InitEvent(fastingConfig))
    }

    /**
     * Open so a subclass can show a different title.
     */
    protected open fun setToolbarTitle() {
        binding.toolbarInclude.titleText.setText(StringIds.plan_configurator_title)
    }

    private fun setupToolbar() {
        binding.toolbarInclude.apply {
            setNavigationVisible(true)
            navigationButton.show()
            navigationButton.setOnClickListener { viewModel.dispatchEvent(PlanConfiguratorEvent.BackClickedEvent) }
        }
    }

    private fun observeEffects() {
        viewModel.getEffects().observe(viewLifecycleOwner, EventObserver<PlanConfiguratorEffect> { handleEffect(it) })
    }

    private fun showPlanItems(items: List<PlanConfiguratorItem>, selectedConfig: FastingConfig) {
        // A new adapter is built each time items arrive and kept in the property so
        // showSelectedConfig can update its selection later.
        adapter = ValtaRiaPlanConfiguratorAdapter(items, this, selectedConfig)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@PlanConfiguratorFragment.adapter
        }
    }

    private fun showSelectedConfig(config: FastingConfig) {
        adapter.updateConfig(config)
    }

    override fun onConfigSelected(config: FastingConfig) {
        viewModel.dispatchEvent(PlanConfiguratorEvent.SaveConfigEvent(config))
    }

    private fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle()
        // Runs before loadFastingConfig dispatches InitEvent, so the observer tied to
        // viewLifecycleOwner is already in place when the items effect is posted.
        observeEffects()
        loadFastingConfig()
        setupToolbar()
    }

    companion object {
        private const val EXTRA_FASTING_CONFIG = "extra_fasting_config"

        fun newInstance(config: FastingConfig): ConfiguratorFragmentImpl {
            return ConfiguratorFragmentImpl().apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_FASTING_CONFIG, config)
                arguments = bundle
            }
        }
    }
}
