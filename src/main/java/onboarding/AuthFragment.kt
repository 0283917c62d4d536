/*
 * Hosts a screen whose two buttons forward to an injected OnboardingPresenter, and turns the
 * presenter's view callbacks into view visibility changes or into other activities being started.
 * Arguments packed by newInstance are read back in onViewCreated to start billing and to run an
 * optional navigation action. The presenter is started in onResume and released in onPause, so
 * billing callbacks reach it only while the screen is resumed. The binding exists from
 * onViewCreated to onDestroyView, and each setter is silently skipped when it is null.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.databinding.VideoIntroBinding
import app.deeplink.NavigationType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import language.LanguageManager
import app.mvp.base.BaseMVPFragment
import pl.lanvovio.dietandtraining.ui.authentication.login.AbstractLoginActivity
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterBaseActivity
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest
import reminder.workout.AppReadyAwaiter
import api.operations.DateFormatConfig
import api.operations.LayoutIds
import api.operations.R_anim

@AndroidEntryPoint(BaseMVPFragment::class)
internal class AuthFragment : Hilt_AuthFragment(LayoutIds.pricingScreen), PricingFragmentView {

    companion object {
        /**
         * Returns an AuthFragment configured with the argument keys that onViewCreated
         * reads back.
         */
        fun newInstance(
            param: NavigationType?,
            extraParams: ExtraParams?,
            languageWasJustChangedState: Boolean
        ): AuthFragment {
            val pricingFragment = AuthFragment()
            val args = Bundle()
            args.putSerializable("extra_dynamic_action", param)
            args.putParcelable("extra_params", extraParams)
            args.putBoolean("extra_is_language_just_changed", languageWasJustChangedState)
            pricingFragment.arguments = args
            return pricingFragment
        }
    }

    private val themeRes = DateFormatConfig.INSTANCE.shortDateStyle

    /**
     * Cleared in onDestroyView so views are not held after they are destroyed; all setters use
     * safe calls, so presenter callbacks that arrive after that do nothing.
     */
    private var binding: VideoIntroBinding? = null

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var presenter: OnboardingPresenter

    @JvmField
    var navigator: AppReadyAwaiter? = null

    /**
     * Opens registration with the shared transition; the presenter calls this from onContinue only
     * when a purchase exists, the "pref-user-registered" key is present and its stored value is
     * false.
     */
    override fun showContent2() {
        startActivity(RegisterBaseActivity.createIntent(requireActivity()))
        requireActivity().overridePendingTransition(
            R_anim.enterAnim,
            R_anim.exitAnim
        )
    }

    /**
     * Back is always reported as handled; the presenter's closeScreen finishes the hosting
     * activity instead of popping this fragment.
     */
    override fun handlesBackPress() = run {
        presenter.closeScreen()
        true
    }

    /**
     * Opens the login screen; reached through the presenter's openMain, which the cancel button
     * triggers after logging a LoginEvent.
     */
    override fun hideContent() {
        startActivity(AbstractLoginActivity.createIntent(requireActivity()))
        requireActivity().overridePendingTransition(
            R_anim.enterAnim,
            R_anim.exitAnim
        )
    }

    /**
     * Release comes before super so the presenter unregisters from the billing delegate while the
     * fragment is still fully resumed.
     */
    override fun onPause() {
        presenter.release()
        super.onPause()
    }

    /**
     * presenter.init dereferences the view's session with !!, so it relies on attachPresenter
     * having run in onViewCreated, which always precedes onResume.
     */
    override fun onResume() {
        super.onResume()
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VideoIntroBinding.bind(view).apply {
            confirmButton.setOnClickListener { presenter.onContinue() }
            cancelButton.setOnClickListener { presenter.openMain() }
        }
        // Must come before startBilling and handleDynamicAction, because both reach this fragment
        // through the presenter's view and skip their UI updates while it is null.
        attachPresenter(presenter)
        // A missing argument bundle or key defaults to false, so no endpoint sync or pricing
        // prefetch runs.
        presenter.startBilling(arguments?.getBoolean("extra_is_language_just_changed") ?: false)
        // The safe cast turns an absent or foreign value into null, and the presenter does nothing
        // for a null navigation type.
        presenter.handleDynamicAction(
            arguments?.getSerializable("extra_dynamic_action") as? NavigationType,
            arguments?.getParcelable<ExtraParams>("extra_params")
        )
    }

    override fun onViewReady() {
        super.onViewReady()
        activityListener?.refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The presenter's showLoading calls this setter with true together with the next two with
     * false, so the progress indicator is shown while the button bar and message text are hidden.
     */
    override fun setLoading(loading: Boolean) {
        binding?.progressIndicator?.isVisible = loading
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding?.buttonBar?.isVisible = refreshing
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding?.messageText?.isVisible = enabled
    }

    /**
     * Opens the onboarding activity; onContinue sends users here when there is no purchase, no
     * registered key, or the registered flag is true.
     */
    override fun showError() {
        startActivity(OnboardingActivity.createIntent(requireActivity()))
        requireActivity().overridePendingTransition(
            R_anim.enterAnim,
            R_anim.exitAnim
        )
    }

    /**
     * Unlike the other navigations, no custom transition is applied here.
     */
    override fun showPricing(pricingForwardingRequest: PricingForwardingRequest) {
        startActivity(PricingActivity.start(requireContext(), pricingForwardingRequest))
    }
}
