package backend

import java.time.LocalDate

/** For tests: what the backend stand-in holds for a user, read and arranged the way its own requests would. */
object StandInRecords {

    /** The user runs a seed program from [startDate] on every day of the week (as the program setup stores it). */
    fun joinProgram(user: BackendState.User, programId: Int, startDate: LocalDate) {
        user.programConfig = mutableMapOf("programId" to programId, "startDate" to startDate.toString(), "workoutDaysOfWeek" to 0x7f, "intensity" to "medium")
    }

    fun fastingSettings(user: BackendState.User): Map<String, String> = user.valtaRiaSettings

    fun pushEnabled(user: BackendState.User): Boolean = user.pushEnabled

    fun workoutsDone(user: BackendState.User): List<Map<String, Any?>> = user.workoutsDone.toList()

    fun surveyResponses(user: BackendState.User): List<Map<String, Any?>> = user.surveyResponses.toList()

    fun programConfig(user: BackendState.User): Map<String, Any?>? = user.programConfig?.toMap()
}
