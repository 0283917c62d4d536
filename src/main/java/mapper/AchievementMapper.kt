/*
 * Maps a pushed achievement DTO to the app's Achievement model.
 */
package mapper

import app.achievement.Achievement
import remote.AchievementDto

/** The pushed achievement as the app's model; a missing DTO or required field is a NullPointerException. */
object AchievementMapper {
    /**
     * A null DTO, id, groupIdentifier, name or thumbnailUrl throws. userAchievementId may stay
     * null, and description, achievedMessage and imageUrl become empty strings.
     */
    fun map(dto: AchievementDto?): Achievement = with(dto!!) {
        Achievement(
            id = id!!,
            userAchievementId = userAchievementId,
            groupIdentifier = groupIdentifier!!,
            name = name!!,
            description = description.orEmpty(),
            achievedMessage = achievedMessage.orEmpty(),
            thumbnailUrl = thumbnailUrl!!,
            imageUrl = imageUrl.orEmpty(),
        )
    }
}
