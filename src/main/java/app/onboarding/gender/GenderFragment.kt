/*
 * Onboarding step where the user picks a gender from two tappable layouts before moving on. The
 * choice lives in a Gender form held by the activity's presenter, which is looked up again on
 * every access. Taps write the choice to that form and push it to the presenter's page subject.
 * The action button saves the form and advances only once a gender is set.
 */
package app.onboarding.gender

import android.os.Bundle
import android.view.View
import api.operations.LayoutIds
import app.mvp.base.BaseMVPFragment
import app.onboarding.TapGenderEvent
import app.onboarding.ViewSexScreenEvent
import app.databinding.ActionsBinding
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.Gender.GenderType
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2
import viewbinding.fragmentViewBinding

class GenderFragment : BaseMVPFragment(LayoutIds.fragment_gender) {

    private val binding by fragmentViewBinding(ActionsBinding::bind)
    private lateinit var presenter: OnboardingPresenter2

    /**
     * Writes the choice into the form, then selects the first layout for FEMALE and the second for
     * MALE. NOTHING returns before any selection change or button update, so a form without a
     * gender leaves the view untouched.
     */
    private fun selectGender(gender: GenderType) {
        form.gender = gender

        when (gender) {
            GenderType.MALE -> {
                binding.firstActionLayout.isSelected = false
                binding.secondActionLayout.isSelected = true
            }

            GenderType.FEMALE -> {
                binding.firstActionLayout.isSelected = true
                binding.secondActionLayout.isSelected = false
            }

            GenderType.NOTHING -> return
        }

        updateNextButton()
    }

    private fun restoreGender() = selectGender(form.gender)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be hosted by OnboardingActivity, or this cast throws. The form cannot
        // be read before this line has run.
        presenter = (activity as OnboardingActivity).presenter
    }

    override fun onResume() {
        super.onResume()
        presenter.sendEvent(ViewSexScreenEvent.INSTANCE)
    }

    private val form: Gender get() = presenter.findForm(Gender::class.java) as Gender

    private fun setupListeners() {
        // Each tap updates the selection first and only then publishes the form, so the page
        // subject always receives the new gender.
        binding.firstActionLayout.setOnClickListener { selectGender(GenderType.FEMALE).also { presenter.pageSubject.onNext(form) } }
        binding.secondActionLayout.setOnClickListener { selectGender(GenderType.MALE).also { presenter.pageSubject.onNext(form) } }

        binding.actionButton.setOnClickListener {
            // Ignores taps until a gender is chosen. Otherwise it reports whether FEMALE was
            // picked, saves the form and moves to the next page, in that order.
            if (form.gender == GenderType.NOTHING) return@setOnClickListener
            presenter.sendEvent(TapGenderEvent(form.gender == GenderType.FEMALE))
            presenter.saveForm(form)
            presenter.goNext()
        }
    }

    private fun updateNextButton() {
        // This only ever enables the button and never disables it again.
        if (form.gender != GenderType.NOTHING) binding.actionButton.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps touch the binding, so they must run once the view exists. Restoring reapplies
        // a saved choice: for example, FEMALE selects the first layout and enables the button.
        setupListeners()
        restoreGender()
    }

    companion object {
        fun create() = GenderFragment()
    }
}
