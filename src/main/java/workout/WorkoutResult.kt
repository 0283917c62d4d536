package workout

/**
 * One load of the on-demand workout categories: the mapped categories and, second, the text shown
 * above them (null when there is none).
 */
data class WorkoutResult<T>(
    val workout: List<T>,
    val error: String?
)
