/*
 * A Hilt-injected profile host built on ProfileSubScreenFragment. Opening the profile and clicking
 * training reminders both add a reminders screen, and they differ only in the cover-up animation
 * flag. The ValtaRia reminders click adds the ValtaRia notifications screen instead.
 */
package profile

import valtaria.notifications.ValtaRiaNotificationsFragment
import reminders.RemindersFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ProfileSubScreenFragment::class)
class ProfileWrapperFragment : Hilt_ProfileWrapperFragment() {

    companion object {
        fun newInstance(): ProfileWrapperFragment {
            return ProfileWrapperFragment()
        }
    }

    /**
     * Each call adds a new RemindersFragment tagged with its class name; the caller picks whether
     * the cover-up animation runs.
     */
    private fun showProfile(withCoverUpAnimation: Boolean) {
        addFragment(
            RemindersFragment.newInstance(),
            true,
            RemindersFragment::class.java.name,
            withCoverUpAnimation
        )
    }

    fun openProfile() {
        showProfile(false)
    }

    override fun onValtaRiaRemindersClicked() {
        addFragment(ValtaRiaNotificationsFragment.createInitialState(), true, ValtaRiaNotificationsFragment::class.java.name)
    }

    override fun onTrainingRemindersClicked() {
        showProfile(true)
    }
}
