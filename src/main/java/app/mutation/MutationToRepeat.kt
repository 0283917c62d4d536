package app.mutation

/**
 * A mutation kept for a later send: its id, its JSON and the class it is read back as.
 */
data class MutationToRepeat(
    val id: String,
    val data: String,
    val clazzName: String,
    val attemptCount: Int = 0
)
