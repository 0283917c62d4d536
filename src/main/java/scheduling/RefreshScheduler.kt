/*
 * A one-method contract; how and when the refresh runs is left to the implementation.
 */
package scheduling

/**
 * Schedules a background refresh of the fasting data.
 */
interface RefreshScheduler {
    fun scheduleRefresh()
}
