/*
 * Base screen for pricing templates that relays lifecycle and purchase actions to PricingViewModel
 * and renders the effects it emits. onViewCreated starts collecting effects on the view lifecycle
 * and then sends Initialize with the subclass's pricingData. onResume and matching activity
 * results are forwarded as events. Subclasses supply the data and call startPurchase, and
 * handleEffect routes each effect to a fragment result, a message, an error dialog or hiding the
 * loading indicator.
 */
package pricing2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.operations.ResourceIds
import kotlinx.coroutines.launch
import pricing4.PricingTemplateData
import presentation.base.BaseFragment

abstract class PricingFragment(layout: Int) : BaseFragment(layout) {

    companion object

    /**
     * Scoped to this fragment, so the view model and its pending purchase outlive configuration
     * changes of the same fragment.
     */
    private val viewModel: PricingViewModel by viewModels()
    /**
     * Read in onViewCreated, so it must be available by then.
     */
    protected abstract val pricingData: PricingTemplateData

    private fun handleEffect(effect: PricingEffect) {
        when (effect) {
            is PricingEffect.RedirectToRegistration -> sendRedirectResult(effect.redirect)
            is PricingEffect.ShowError -> showErrorIfVisible(effect.errorMessage)
            PricingEffect.ShowRegistrationPrompt -> showRegistrationPrompt()
            PricingEffect.Close -> closeScreen()
            PricingEffect.ShowPurchaseError -> showPurchaseError()
        }
    }

    private fun closeScreen() {
        hideLoading()
    }

    private fun observeEffects() {
        val flow = viewModel.effects
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and resumes when it returns,
                // so effects are not handled while the view is stopped. Every emitted value is
                // cast to PricingEffect.
                flow.collect { effect -> handleEffect(effect as PricingEffect) }
            }
        }
    }

    private fun sendRedirectResult(redirect: Boolean) {
        // A listener registered on this request key receives the boolean: true after a
        // not-logged-in callback, false after a finished activation.
        setFragmentResult(
            "PRICING_FRAGMENT_REQUEST_KEY",
            bundleOf("PRICING_FRAGMENT_RESULT_REDIRECT_TO_REGISTRATION" to redirect)
        )
    }

    private fun showRegistrationPrompt() {
        showMessage(getString(ResourceIds.pricing_paywall_registration_prompt))
    }

    private fun showPurchaseError() {
        showErrorDialog(getString(ResourceIds.gp_error))
    }

    private fun showErrorDialog(message: String) {
        val parent = activity
        // No dialog is built when the fragment is detached or its activity is finishing.
        if (parent == null || parent.isFinishing) return
        AlertDialog.Builder(parent)
            .setTitle(ResourceIds.error_dialog_title)
            .setMessage(message)
            .show()
    }

    protected fun startPurchase(item: PricingTemplateData.BaseProduct) {
        // requireActivity throws if the fragment is not attached; the activity is passed on so the
        // delegate can launch the purchase flow.
        val parent = requireActivity()
        viewModel.sendEvent(PricingEvent.PurchaseRequested(parent, item))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 7009 are forwarded to the view model; others stop at the
        // superclass.
        if (requestCode == 7009) {
            viewModel.sendEvent(PricingEvent.ActivityResult(resultCode, data))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendEvent(PricingEvent.Resume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are observed before Initialize is sent.
        observeEffects()
        viewModel.sendEvent(
            PricingEvent.Initialize(
                requireContext(),
                pricingData
            )
        )
    }
}
