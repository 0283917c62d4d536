package onboarding.reminders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import api.operations.LayoutIds
import app.databinding.ToolbarRowBinding
import app.mvp.base.BaseMVPFragment
import app.onboarding.TapPushPermissionEvent
import app.onboarding.ViewTrainingRemindersScreenEvent
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import viewbinding.fragmentViewBinding

/**
 * The training-reminders step of the onboarding quiz (layout fragment_reminders). Its host implements
 * [Companion.Callback]: the confirm button (push accepted) and the host's skip button (push skipped)
 * both go on to the next step; each choice is logged.
 */
class ReminderFragment : BaseMVPFragment(LayoutIds.fragment_reminders) {

    private val binding by fragmentViewBinding(ToolbarRowBinding::bindRoot)

    private val presenter get() = (activity as OnboardingActivity).presenter

    private val callback get() = activity as Callback

    override fun onResume() {
        super.onResume()
        presenter.sendEvent(ViewTrainingRemindersScreenEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener { choose(pushEnabled = true) }
        callback.setSkipAction { choose(pushEnabled = false) }
    }

    private fun choose(pushEnabled: Boolean) {
        presenter.sendEvent(TapPushPermissionEvent(pushEnabled))
        callback.onNextStep()
    }

    companion object {
        fun newInstance(): Fragment = ReminderFragment()

        interface Callback {
            fun onNextStep()

            fun setSkipAction(action: () -> Unit)
        }
    }
}
