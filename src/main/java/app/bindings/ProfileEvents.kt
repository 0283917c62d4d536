/*
 * Each tap becomes one call; onEmailItem's id may be null, and every other argument is non-null.
 */
package app.bindings

/** The profile screen's taps its fragment hands to the presenter (ProfileFragment, BaseProfileFragment). */
interface ProfileEvents {
    fun onEmailClick()
    fun onEmailItem(itemId: String?)
    fun onPrivacyClick()
    fun onLikeClicked()
    fun onImageClicked(id: Int)
    fun onMeasurementSelected(measurement: Double)
}
