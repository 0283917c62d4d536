package app.navigation4

/**
 * Marks an activity that is opened in the task it already has: ScreenNavigator finishes the current
 * activity and routes the screen again from the one below it.
 */
interface ReuseTaskActivity
