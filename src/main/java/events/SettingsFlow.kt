/*
 * Hands the sign-in client's sign-out result to a listener as a status flag.
 */
package events

/**
 * The sign-in client's sign-out result, delivered to a listener with its status.
 */
fun interface SettingsFlow {
    fun subscribe(onStatus: (Boolean) -> Unit)
}
