/*
 * Six calls with no arguments; the implementer decides what each one loads or opens, and none
 * returns anything.
 */
package app.bindings

/** Loading the profile again, and the sub-screens the profile's host asks it to show (ProfileFragment.onSubScreenSelected). */
interface ProfileNavigation {
    fun onRefresh()
    fun reload()
    fun onHydrationScreen()
    fun onAchievementsClicked()
    fun onMeasurementsClicked()
    fun onAddMeasurement()
}
