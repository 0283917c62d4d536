package api.operations

/**
 * Work the launcher sets going when it is created (PricingPrefetchScheduler's prefetch).
 */
interface WorkoutTypeAdapters {
    fun schedule()
}
