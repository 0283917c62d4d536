/*
 * Hosts the onboarding flow as one activity that swaps question fragments inside a single frame,
 * while OnboardingPresenter2 picks the screens through the OnboardingView callbacks. Forward
 * steps, back presses and the close button all go to the presenter, which must be attached in
 * onCreate before navigation starts. The current screen is saved in the instance state and handed
 * back to the presenter after recreation. At the end, hideLoading starts the loading activity, and
 * an OK result from it leads on to registration.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.operations.R_anim
import api.operations.ViewIds
import app.mvp.base.BaseMVPActivity
import dagger.hilt.android.AndroidEntryPoint
import app.bodymap.BodyAreaFragment
import app.contract.PassThroughContract
import app.databinding.OnboardingLayoutBinding
import app.ext.ViewVisibility
import app.onboarding.OnboardingView
import app.onboarding.frequency.FrequencyFragment
import app.onboarding.gender.GenderFragment
import app.onboarding.height.HeightFragment
import diet.DietFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.age.AgeFragment
import onboarding.reminders.ReminderFragment
import onboarding.weight.WeightFragment
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterBaseActivity
import pl.lanvovio.dietandtraining.ui.onboarding.screens.OnboardingScreens
import pl.lanvovio.dietandtraining.ui.onboarding.screens.summary.loading.OnboardingLoadingActivity
import ui.purpose.PurposeFragment
import viewbinding.activityViewBinding

@AndroidEntryPoint(BaseMVPActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity(), OnboardingView, ReminderFragment.Companion.Callback {

    private val binding: OnboardingLayoutBinding by activityViewBinding(OnboardingLayoutBinding::inflate)

    @Inject
    lateinit var presenter: OnboardingPresenter2

    /**
     * Registered as a field because launchers must exist before the activity starts; the loading
     * activity's result goes to onRegisterResult.
     */
    private val loadingLauncher = registerForActivityResult(PassThroughContract()) { result ->
        onRegisterResult(result)
    }

    /**
     * The registration activity's result goes to onLoadingResult, which closes onboarding unless
     * the result is OK.
     */
    private val registerLauncher = registerForActivityResult(PassThroughContract()) { result ->
        onLoadingResult(result)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableFullscreen()
        setLightStatusBars(true)
        attachPresenter(presenter)

        // The first screen is added only on a fresh start; after recreation the presenter restores the saved one.
        val screenName = savedInstanceState?.getSerializable("saved_screen_name") as? OnboardingScreens
        presenter.navigateTo(screenName)
        screenName ?: showFirstScreen()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the loading and registration activities,
        // so the forms are reloaded each time.
        presenter.reloadForms()
    }

    override fun onBackPressed() {
        // super is not called, so the system never pops fragments by itself; the presenter decides
        // what back does.
        presenter.goBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads; putSerializable only accepts this
        // because OnboardingScreens is Serializable.
        outState.putSerializable("saved_screen_name", presenter.currentScreen())
        super.onSaveInstanceState(outState)
    }

    private fun showFirstScreen() {
        // add without addToBackStack makes the first screen the bottom of the stack, so a back
        // press there reaches the finish branch in showIntro.
        supportFragmentManager.beginTransaction()
            .add(ViewIds.frame, createScreenFragment(presenter.currentScreen()))
            .commit()
    }

    private fun createScreenFragment(name: OnboardingScreens) =
        when (name) {
            OnboardingScreens.GENDER -> GenderFragment.create()
            OnboardingScreens.BODY_AREA -> BodyAreaFragment.newInstance()
            OnboardingScreens.PURPOSE -> PurposeFragment.newInstance()
            OnboardingScreens.AGE -> AgeFragment.newInstance()
            OnboardingScreens.HEIGHT -> HeightFragment.newInstance()
            // Both weight screens reuse WeightFragment; the flag is true for the current weight
            // and false for the target.
            OnboardingScreens.WEIGHT_CURRENT -> WeightFragment.newFragment(true)
            OnboardingScreens.WEIGHT_TARGET -> WeightFragment.newFragment(false)
            OnboardingScreens.FREQUENCY -> FrequencyFragment.newInstance()
            OnboardingScreens.REMINDERS -> ReminderFragment.newInstance()
            OnboardingScreens.DIET -> DietFragment.newInstance()
        }

    override fun showScreen(name: OnboardingScreens) {
        showFragment(createScreenFragment(name))
    }

    override fun showLoading() {
        // Fades the pager in, then the close button through showNextStep.
        binding.pager.animate()?.alpha(1f)
        showNextStep()
    }

    override fun hideLoading() {
        // The result comes back through loadingLauncher into onRegisterResult.
        loadingLauncher.launch(OnboardingLoadingActivity.createIntent(this))
        overridePendingTransition(R_anim.activityOpenEnter, R_anim.activityOpenExit)
    }

    private fun setupListeners(){
        binding.closeButton.setOnClickListener(onNextClick)
    }

    /**
     * Handler for the close button: like the system back press, it only asks the presenter to go
     * back.
     */
    private val onNextClick = fun (_: View?) {
        presenter.goBack()
    }

    override fun showIntro() {
        // A count of zero means only the first screen, which was added without back stack, is
        // showing, so backing out closes onboarding; otherwise the previous question comes back.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onNextStep() {
        presenter.goNext()
    }

    override fun showStep(step: Int) {
        // step is passed to the pager as its page count.
        binding.pager.setPageCount(step)
    }

    override fun setProgress(progress: Int, animate: Boolean) {
        // Runs in lifecycleScope on the main thread, so the update is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            binding.pager.setCurrentPage(progress, animate)
        }
    }

    override fun showNextStep() {
        binding.closeButton.animate()?.alpha(1f)
    }

    override fun finishOnboarding() {
        // Undoes setSkipAction by dropping its listener before hiding the button.
        binding.button.setOnClickListener(null)
        ViewVisibility.hide(binding.button)
    }

    private fun onRegisterResult(result: ActivityResult) {
        // Only an OK result from the loading activity continues to registration; any other result
        // leaves onboarding as it is.
        if (result.resultCode == RESULT_OK) {
            registerLauncher.launch(
                RegisterBaseActivity.createIntent(this)
            )
            overridePendingTransition(R_anim.activityOpenEnter, R_anim.activityOpenExit)
        }
    }

    private fun onLoadingResult(result: ActivityResult) {
        // Any registration result other than OK, such as RESULT_CANCELED from a back press, closes
        // onboarding.
        if (result.resultCode != RESULT_OK) {
            showError()
        }
    }

    override fun showError() {
        // The overridden finish already applies the close transition.
        finish()
        overridePendingTransition(R_anim.activityCloseEnter, R_anim.activityCloseExit)
    }

    override fun setSkipAction(action: () -> Unit) {
        // Each call replaces the previous listener, so only the latest action runs.
        binding.button.setOnClickListener { action() }
        ViewVisibility.show(binding.button)
    }

    private fun showFragment(fragment: Fragment) {
        // replace with addToBackStack lets popBackStack in showIntro restore the previous
        // fragment, which then plays the pop animations.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R_anim.enter, R_anim.exit, R_anim.popEnter, R_anim.popExit)
            .replace(ViewIds.frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun finish() {
        // Every finish, whether from showIntro, showError or a caller elsewhere, plays the close
        // transition.
        super.finish()
        overridePendingTransition(R_anim.activityCloseEnter, R_anim.activityCloseExit)
    }

}
