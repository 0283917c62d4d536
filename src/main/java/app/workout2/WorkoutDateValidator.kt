/*
 * validate returns normally for every date, since its body is empty.
 */
package app.workout2

import java.time.LocalDate
import javax.inject.Inject

class WorkoutDateValidator @Inject constructor() {
	fun validate(workoutDate: LocalDate) {
	}
}
