/*
 * A two-value enum naming which reminder popup applies; it carries no data.
 */
package app.pelbevik

/** The reminder popup's kind: after a new user picks a program, or the new-feature announcement. */
enum class ReminderCategory {
    NewWorkout,
    NewFeature
}
