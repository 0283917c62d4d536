/*
 * Reads and arranges a BackendState.User's fields directly, so tests can prepare a user and check
 * what the app's requests stored. The setters shape data the way the backend's own handlers would,
 * and the readers return keys, copies or converted values.
 */
package backend

import java.time.LocalDate

/** For tests: what the backend stand-in holds for a user, read and arranged the way its own requests would. */
object StandInRecords {

    /** The user runs a seed program from [startDate] on every day of the week (as the program setup stores it). */
    fun joinProgram(user: BackendState.User, programId: Int, startDate: LocalDate) {
        // Replaces any earlier config. The start date is stored as ISO-8601 text, the form
        // LocalDate.toString gives.
        user.programConfig = mutableMapOf("programId" to programId, "startDate" to startDate.toString(), "workoutDaysOfWeek" to 0x7f, "intensity" to "medium")
    }

    /** The onboarding's weights (as SaveOnboardingSettings stores them): the start two weeks ago, the goal. */
    fun onboard(user: BackendState.User, startKg: Double, goalKg: Int) {
        // The start is two weeks before today's date, so the stored values depend on the day the
        // test runs.
        val start = LocalDate.now().minusWeeks(2).toString()
        user.onboarding["weight"] = mutableMapOf("date" to start, "unit" to "kg", "value" to startKg)
        user.onboarding["goalWeight"] = mutableMapOf("unit" to "kg", "value" to goalKg)
        // The start weight is also filed in the weight history under the same date key, and both
        // places share one map object.
        user.weights[start] = user.onboarding["weight"] as Map<String, Any>
    }

    /** The device as a registration after login stores it. */
    fun registerDevice(user: BackendState.User, token: String) {
        // devices is keyed by token, so registering the same token twice keeps a single entry.
        user.devices[token] = "test device"
    }

    fun devices(user: BackendState.User): Set<String> = user.devices.keys

    /**
     * The value is read as Number, so both integer and floating values convert. A date without an
     * entry gives null.
     */
    fun weight(user: BackendState.User, date: LocalDate): Double? = (user.weights[date.toString()]?.get("value") as Number?)?.toDouble()

    /**
     * A date without entries gives an empty list. Each entry's portion sits in a nested value map,
     * and a missing or non-number value throws.
     */
    fun hydrationPortions(user: BackendState.User, date: LocalDate): List<Int> =
        user.hydration[date.toString()].orEmpty().map { ((it["value"] as Map<*, *>)["value"] as Number).toInt() }

    fun fastingSettings(user: BackendState.User): Map<String, String> = user.valtaRiaSettings

    fun pushEnabled(user: BackendState.User): Boolean = user.pushEnabled

    /**
     * toList returns a new list, so later requests do not change a list already returned.
     */
    fun workoutsDone(user: BackendState.User): List<Map<String, Any?>> = user.workoutsDone.toList()

    fun surveyResponses(user: BackendState.User): List<Map<String, Any?>> = user.surveyResponses.toList()

    fun programConfig(user: BackendState.User): Map<String, Any?>? = user.programConfig?.toMap()

    fun achievementsSeen(user: BackendState.User): Set<Int> = user.achievementsSeen.keys

    fun id(user: BackendState.User): Int = user.id
}
