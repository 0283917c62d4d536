/*
 * Turns the presenter's ScreenLifecycle callbacks into listener calls. onDataReady becomes
 * onTrainingRemindersClicked, and onDataCleared becomes onValtaRiaRemindersClicked. The listener
 * must implement ViewCallbacks, or the cast throws ClassCastException. newInstance puts the
 * arguments built by SettingsFragment.newInstance onto a new fragment.
 */
package app.ui.base

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import settings.SettingsFragment
import settings.SettingsFragment.Companion.SettingsFragmentListener

@AndroidEntryPoint(SettingsFragment::class)
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(), ScreenLifecycle {
    /**
     * Injected by Hilt, and set before the fragment uses it.
     */
    @Inject
    override lateinit var presenter: NotificationSettingsPresenter

    override fun onDataReady() {
        (listener as ViewCallbacks).onTrainingRemindersClicked()
    }

    override fun onDataCleared() {
        (listener as ViewCallbacks).onValtaRiaRemindersClicked()
    }

    companion object Factory {
        fun newInstance(
            userId: String? = null,
            customerId: String? = null,
            assessmentCreateParamsOrUserId: String? = null
        ) = NotificationSettingsFragment().apply {
            // The three optional ids are passed unchanged; null stays null.
            arguments = SettingsFragment.newInstance(
                userId, customerId, assessmentCreateParamsOrUserId
            )
        }

        interface ViewCallbacks: SettingsFragmentListener {
            /**
             * Triggered when [SettingsItemType.TRAINING_REMINDERS] has been clicked.
             */
            fun onTrainingRemindersClicked()

            /**
             * Triggered when [SettingsItemType.INTERMITTENT_FASTING_REMINDERS] has been clicked.
             */
            fun onValtaRiaRemindersClicked()
        }
    }
}
