/*
 * The host passes these actions upward instead of handling them, so the enclosing fragment decides
 * what each one does. Every callback returns nothing.
 */
package profile

import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.model.Message

/**
 * What the profile's host hands on to the fragment that holds it (ProfileSubScreenFragment casts its parent to
 * this): a date chosen in the calendar, back, the profile's actions, an opened message, a refresh and the paywall.
 */
interface ProfileWrapperListener {
    fun onDateChanged(date: LocalDate)
    fun onBackRequested()
    fun showProfileActions()
    fun onMessage(message: Message)
    fun onRefreshRequested()
    fun openPricing()
}
