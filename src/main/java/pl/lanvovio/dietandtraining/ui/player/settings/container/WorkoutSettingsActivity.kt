/*
 * Hilt-injected concrete settings screen; all of its behaviour comes from
 * BaseWorkoutSettingsActivity.
 */
package pl.lanvovio.dietandtraining.ui.player.settings.container

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWorkoutSettingsActivity::class)
class WorkoutSettingsActivity : Hilt_WorkoutSettingsActivity()
