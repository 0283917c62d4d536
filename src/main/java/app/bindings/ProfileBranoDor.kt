/*
 * onBranoDorFailed carries the sync screen's result code; the other two take nothing.
 */
package app.bindings

/** The profile's health-sync switch and the sync screen's result (BaseProfileFragment.onActivityResult). */
interface ProfileBranoDor {
    fun onBranoDorToggled()
    fun onBranoDorFailed(code: Int)
    fun markBranoDorPromptShown()
}
