/*
 * Turns the "achievement" extra, a JSON string, into the achievements screen: it is parsed with
 * Gson into an AchievementDto, mapped to an Achievement and wrapped in MainScreen.Achievements.
 * Malformed JSON, or a NullPointerException while parsing or mapping, is logged with the raw extra
 * and yields null, so no screen is returned.
 */
package pl.lanvovio.dietandtraining.ui.extra

import app.achievement.Achievement
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import logging.Logger
import mapper.AchievementMapper
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import remote.AchievementDto

internal class AchievementUnlockedScreenExtractor @Inject constructor(
    private val gson: Gson,
) : ExtraLoader() {

    /**
     * A null result from extraction passes through let untouched, so callers get no screen instead
     * of an exception.
     */
    override suspend fun load(params: ExtraParams): NavigationScreen? =
        extractAchievement(params)?.let { MainScreen.Achievements(it) }

    private fun extractAchievement(params: ExtraParams): Achievement? =
        try {
            AchievementMapper.map(
                gson.fromJson<AchievementDto>(
                    params.get("achievement"),
                    object : TypeToken<AchievementDto>() {}.type
                )
            )
        } catch (
            @Suppress("SwallowedException")
            e: JsonSyntaxException
        ) {
            Logger.e(
                e,
                "Error extracting extra params for AchievementUnlocked " +
                    "functionality. Achievement: ${params.get("achievement")}"
            )
            null
        } catch (
            @Suppress("SwallowedException")
            e: NullPointerException
        ) {
            // Any NullPointerException raised while parsing or mapping lands here, not just one
            // from an absent key.
            Logger.e(
                e,
                "Error extracting extra params for AchievementUnlocked " +
                    "functionality, missing required parameter. " +
                    "Achievement: ${params.get("achievement")}"
            )
            null
        }

    companion object
}
