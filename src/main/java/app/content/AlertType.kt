/*
 * Passed to the alert's factory, as TrainingPlanFragment does with Confirm.
 */
package app.content

/** How the pregnancy alert sheet is shown: to confirm the terms, or as a plain popup. */
enum class AlertType {
    Confirm,
    Popup,
}
