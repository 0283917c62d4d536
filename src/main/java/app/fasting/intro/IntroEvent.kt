/*
 * Actions the intro fragment reports to its view model.
 */
package app.fasting.intro

sealed class IntroEvent {
    object Started : IntroEvent()
    object PrimaryClicked : IntroEvent()
    object SecondaryClicked : IntroEvent()
}
