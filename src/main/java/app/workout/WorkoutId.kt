/*
 * Value identity for a workout built from a nullable id and a nullable date string. Two ids are
 * equal only when both fields match, with null matching null.
 */
package app.workout

class WorkoutId(
    private val id: Int?,
    private val date: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is WorkoutId) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (date != other.date) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // hashCode of a null field is 0, so WorkoutId(null, null) hashes to 0, and equal ids
        // always hash alike.
        val result = id.hashCode()
        return 31 * result + date.hashCode()
    }

    override fun toString(): String {
        return "WorkoutId(id=" + id + ", date=" + date + ")"
    }
}
