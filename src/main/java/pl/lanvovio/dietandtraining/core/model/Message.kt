package pl.lanvovio.dietandtraining.core.model

/**
 * A user notification as GET user/notifications returns it.
 */
data class Message(
    val id: Long = 0,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val created: String? = null,
)
