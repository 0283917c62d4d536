/*
 * Pairs a notification kind with a mutable enabled flag. Equality and the hash use both fields.
 */
package fasting3

class FastingNotificationState(
    val notification: FastingNotification,
    var enabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FastingNotificationState) return false

        if (notification != other.notification) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * enabled is mutable and part of the hash, so changing it while the object is a set member or
     * map key leaves it unfindable.
     */
    override fun hashCode(): Int {
        var result = notification.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "FastingNotificationState(notification=$notification, enabled=$enabled)"
    }
}
