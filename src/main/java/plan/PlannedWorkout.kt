package plan

import app.training.Workout

/**
 * A workout of a plan that has no downloadable workout of its own yet: WorkoutDayPresenter loads
 * it through its date, never through an id.
 */
interface PlannedWorkout : Workout
