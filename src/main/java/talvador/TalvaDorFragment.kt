/*
 * Shows an alert as a bottom sheet that cannot be hidden, whose list comes from the view model's
 * state and is expanded by RvUiMapper before it reaches the adapter. createInstance stores the
 * alert type in the arguments, and onViewCreated reads it back once the views and observers are
 * set up. A dismiss event from the view model posts a fragment result and closes the sheet. The
 * toolbar's close button dismisses without posting a result.
 */
package talvador

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import api.operations.R
import app.content.AlertType
import app.event.EventObserver
import app.ext.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pl.lanvovio.dietandtraining.common.extensions.viewBinding
import app.databinding.LoadingListBinding4
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.trainings.program.settings.pregnancy.TalvaDorViewModel

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class TalvaDorFragment : Hilt_TalvaDorFragment(R.layout.pregnancy_alert_fragment) {
    private val binding by viewBinding(LoadingListBinding4::bind)
    private val viewModel by viewModels<TalvaDorViewModel>()
    @Inject
    lateinit var rvUiMapper: RvUiMapper
    /**
     * Built when the fragment is constructed; the callbacks reach viewModel only when a row is
     * clicked, after the view exists.
     */
    private val adapter = TalvaDorAdapter(
        onCheckboxClicked = { viewModel.toggleTermsVisibility() },
        onButtonClicked = { viewModel.onActionClicked() },
    )

    companion object {
        fun createInstance(alertType: AlertType): TalvaDorFragment {
            return TalvaDorFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in getAlertType.
                    putSerializable("TalvaDorType", alertType)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).let {
            // The cast assumes the base dialog is a BottomSheetDialog; any other type throws
            // ClassCastException here.
            val bottomSheet = it as BottomSheetDialog

            bottomSheet.behavior.apply {
                // Opens fully expanded, and with isHideable false, dragging down cannot dismiss
                // the sheet.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 50
                isHideable = false
                isFitToContents = true
            }
            it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupToolbar()
        observeViewModel()
        // Runs last, so the adapter and observers are already in place when the view model reacts
        // to the type.
        viewModel.setAlertType(getAlertType())
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private fun getAlertType(): AlertType {
        val arguments = requireArguments()
        // A missing or wrong-typed entry falls back to Confirm, but requireArguments still throws
        // if there is no bundle at all.
        val alertType = arguments.getSerializable("TalvaDorType") as? AlertType ?: AlertType.Confirm
        return alertType
    }

    private fun observeViewModel() {
        viewModel.getState().observe(viewLifecycleOwner) { state: TalvaDorUiState ->
            adapter.submitList(rvUiMapper.mapItems(state.data))
            binding.progress.setVisible(state.isLoading)
        }
        viewModel.getDismissEventsLiveData().observe(viewLifecycleOwner, EventObserver {
            // Callers listening for "TalvaDorResult" get -1 only on this path, not when the
            // toolbar closes the sheet.
            setFragmentResult("TalvaDorResult", bundleOf("TalvaDorResult" to -1))
            dismiss()
        })
    }

    private fun setupToolbar() {
        // emptyState and list are nullable in the binding, so the safe calls skip setup when the
        // layout lacks them.
        binding.emptyState?.toolbar?.apply {
            setNavigationOnClickListener { onNavigationClick(it) }
        }
    }

    private fun onNavigationClick(it: View?) {
        dismiss()
    }

    private fun setupViews() {
        binding.emptyState?.apply {
            titleText.setText(R.string.pregnancy_alert_title)
            toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(requireContext(), R.color.navigation_icon_tint)
            )
        }
        binding.list?.adapter = adapter
        // With no animator, rows replaced by submitList show no change animations.
        binding.list?.itemAnimator = null
    }
}
