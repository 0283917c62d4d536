/*
 * Holds a user's profile, access and subscription fields, and turns the paidAccessTo and
 * workoutAccessTo strings into Date objects and epoch-millisecond strings. Both conversions go
 * through one private yyyy-MM-dd parser. Every such value is computed again on each property read,
 * not stored.
 */
package pl.lanvovio.dietandtraining.core.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

data class User(
    private val _id: Long? = null,
    val email: String? = null,
    val name: String? = null,
    val isFemale: Int? = null,
    val birthDate: Date? = null,
    val paidAccessTo: String? = null,
    val workoutAccessTo: String? = null,
    val hasAccess: Int = 0,
    val hasWorkoutAccess: Int = 0,
    val workout: Workout? = null,
    val lastPurchaseType: String? = null,
    val userType: String? = null,
    val subscriptionTypeDiet: String?,
    val subscriptionTypeTraining: String?,
    val subscriptionType: String?,
    val registrationDate: LocalDate? = null,
    ) : BaseObject() {

    data class Workout(
        val programId: Int? = null,
        val programName: String? = null,
    )

    /**
     * Falls back to the id inherited from BaseObject when no _id was given.
     */
    override val id: Long
        get() = _id ?: super.id

    /**
     * Returns null for a null string or for one that fails to parse. A new formatter is built on
     * every call, and parse ignores any text after a leading date.
     */
    private fun parseDate(stringDate: String?): Date? {
        if (stringDate == null) {
            return null
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return try {
            dateFormat.parse(stringDate)
        } catch (e: ParseException) {
            null
        }
    }


    val paidAccessToAsDate: Date? get() = parseDate(paidAccessTo)

    /**
     * A missing or unparseable date gives "0". A valid date gives local midnight of that day in
     * epoch milliseconds.
     */
    val paidAccessToAsTimestamp: String get() = (paidAccessToAsDate?.time ?: 0).toString()

    val workoutAccessToAsDate: Date? get() = parseDate(workoutAccessTo)

    val workoutAccessToAsTimestamp: String get() = (workoutAccessToAsDate?.time ?: 0).toString()
}
