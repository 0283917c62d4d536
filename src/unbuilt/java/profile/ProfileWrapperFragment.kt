package profile

import valtaria.notifications.ValtaRiaNotificationsFragment
import reminders.RemindersFragment

class ProfileWrapperFragment : BaseProfileWrapperFragment() {

    companion object {
        fun newInstance(): ProfileWrapperFragment {
            return ProfileWrapperFragment()
        }
    }

    /**
     * Despite its name, this pushes RemindersFragment onto the back stack, tagged with its class
     * name. The flag picks the cover-up animation.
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

    override fun openSettings2() {
        addFragment(ValtaRiaNotificationsFragment.newInstance(), true, ValtaRiaNotificationsFragment::class.java.name)
    }

    override fun openProfileWithAnimation() {
        showProfile(true)
    }
}
