/*
 * Answers whether a workout was finished today by looking up today's workout details in the
 * default Realm and checking that the finished time is set.
 */
package app.reminders2

import app.evnotix.UnitAction
import io.realm.Realm
import java.time.LocalDate
import javax.inject.Inject
import java.time.format.DateTimeFormatter
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity

class WorkoutDoneTodayQuery @Inject constructor() : UnitAction<Boolean>() {

    /**
     * A lazily opened default Realm instance; each query opens and closes its own instance instead.
     */
    private val realm = lazy {
        Realm.getDefaultInstance()
    }
    private val realmInstance: Realm get() = realm.value

    private fun findTodayWorkoutDone(): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Dates are matched as text, so this pattern must match how the date field is stored.
        // LocalDate.now() uses the device's default time zone.
        val today = LocalDate.now().format(formatter)
        // Opens a fresh instance, and use closes it even when returning from inside the block. No
        // matching entity and a null workoutDoneAt both give false, and only the first match is
        // checked.
        Realm.getDefaultInstance().use { localRealm ->
            return localRealm.where(WorkoutDetailsEntity::class.java)
                    .equalTo("date", today)
                    .findFirst()
                    ?.workoutDoneAt != null
        }
    }

    fun isWorkoutDoneToday(params: Unit): Boolean = findTodayWorkoutDone()

    override fun run(params: Unit): Boolean = isWorkoutDoneToday(params)

}
