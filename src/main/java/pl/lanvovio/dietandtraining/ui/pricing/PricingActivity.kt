/*
 * Hosts the paywall. A view model built from the intent's extras supplies pricing data, which is
 * shown as one of two template fragments. The activity closes with RESULT_OK after a purchase and
 * with RESULT_CANCELED otherwise. Callers build the intent with start or createIntent. The
 * special-offer flow drives showPricing, the refresh flow reports failure, a fragment result ends
 * the purchase, and the back callback asks the view model first.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.mvp.views.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterBaseActivity
import pricing4.PricingTemplateData
import ui.products.PricingTemplate1Fragment

/**
 * The paywall: PricingViewModel loads the pricing the intent asks for (or the saved special offer, or the regular
 * one), and the pricing's template fragment shows it in activity_pricing's frame.
 */
@AndroidEntryPoint(BaseActivity::class)
class PricingActivity : Hilt_PricingActivity() {

    companion object {
        private const val EXTRA_REQUEST = "extra_pricing_forwarding_request"
        private const val EXTRA_FORCE_REFRESH = "extra_force_refresh"

        /**
         * start goes through createIntent with its default, so it always writes the refresh extra
         * as false; a null request is stored as null and the factory reads it back as null.
         */
        fun start(context: Context, request: PricingForwardingRequest?): Intent =
            createIntent(context).putExtra(EXTRA_REQUEST, request)

        fun createIntent(context: Context, forceRefresh: Boolean = false): Intent =
            Intent(context, PricingActivity::class.java).putExtra(EXTRA_FORCE_REFRESH, forceRefresh)
    }

    @Inject
    lateinit var factory: PricingViewModel.PricingViewModelFactory

    /**
     * The lazy factory runs only when viewModel is first read, after super.onCreate in onCreate,
     * so the injected factory and the intent are ready by then; getBooleanExtra falls back to
     * false when the extra is missing.
     */
    private val viewModel: PricingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
                intent.getParcelableExtra(EXTRA_REQUEST),
                intent.getBooleanExtra(EXTRA_FORCE_REFRESH, false)
            ) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_pricing)
        // Each emission replaces the shown fragment; both flows are collected in lifecycleScope
        // from onCreate until the activity is destroyed.
        viewModel.getSpecialOfferFlow().onEach { showPricing(it.data) }.launchIn(lifecycleScope)
        // No pricing could be loaded (or billing is unavailable): the screen closes unpaid.
        viewModel.getRefreshFlow().onEach {
            Toast.makeText(this, ResourceIds.serviceError, Toast.LENGTH_SHORT).show()
            closeScreen(RESULT_CANCELED)
        }.launchIn(lifecycleScope)
        // The template fragments report the end of a purchase; a buyer without an account registers next, opened
        // here unless a caller waits for the result (the onboarding opens registration on RESULT_OK).
        supportFragmentManager.setFragmentResultListener("PRICING_FRAGMENT_REQUEST_KEY", this) { _, result ->
            if (result.getBoolean("PRICING_FRAGMENT_RESULT_REDIRECT_TO_REGISTRATION") && callingActivity == null) {
                // callingActivity is set only when this screen was started for a result, as
                // LiveOnDemandWorkoutListFragment's purchase launcher starts it.
                startActivity(RegisterBaseActivity.createIntent(this))
            }
            closeScreen(RESULT_OK)
        }
        // Leaving a regular or live pricing opens its special offer once; otherwise back closes the screen.
        onBackPressedDispatcher.addCallback(this) {
            if (!viewModel.restoreSpecialOffer()) closeScreen(RESULT_CANCELED)
        }
    }

    private fun showPricing(data: PricingTemplateData) {
        // The when has no else branch, so it must cover every PricingTemplateData subtype; a new
        // subtype will not compile here until it gets a fragment.
        val fragment = when (data) {
            is PricingTemplateData.PricingTemplate1Data -> PricingTemplate1Fragment.newInstance(data)
            is PricingTemplateData.PricingTemplate2Data -> pricing3.PricingFragment.newInstance(data)
        }
        // replace removes any template already in frameLayout, so a later offer swaps the screen
        // rather than stacking on it.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }

    private fun closeScreen(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
