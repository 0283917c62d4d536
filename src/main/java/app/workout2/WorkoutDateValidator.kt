package app.workout2

import java.time.LocalDate

class WorkoutDateValidator {
	/**
	 * The body is empty, so any date passes and nothing is thrown.
	 */
	fun validate(workoutDate: LocalDate) {
	}
}
