package remote

/**
 * An achievement as a push's "achievement" extra carries it (JSON, read with Gson): the fields of the app's
 * Achievement; any of them may be missing.
 */
data class AchievementDto(
    val id: Int?,
    val userAchievementId: Int?,
    val groupIdentifier: String?,
    val name: String?,
    val description: String?,
    val achievedMessage: String?,
    val thumbnailUrl: String?,
    val imageUrl: String?,
)
