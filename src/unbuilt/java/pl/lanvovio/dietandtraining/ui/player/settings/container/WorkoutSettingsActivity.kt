package pl.lanvovio.dietandtraining.ui.player.settings.container

/**
 * All behaviour comes from the Hilt-generated base.
 */
class WorkoutSettingsActivity :
    HiltWorkoutSettingsActivity()
