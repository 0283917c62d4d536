/*
 * Maps lowercase GraphQL scene-type strings to Kotlin constants whose names equal the raw values,
 * alongside an EnumType descriptor, and unknown strings become UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class SceneTypeEnum(val rawValue: String) {
    nature(rawValue = "nature"),
    meditation(rawValue = "meditation"),
    sleep(rawValue = "sleep"),
    sleep_story(rawValue = "sleep_story"),
    music(rawValue = "music"),
    breathe(rawValue = "breathe"),
    podcast(rawValue = "podcast"),
    reel(rawValue = "reel"),
    archival_stream(rawValue = "archival_stream"),
    audiobook(rawValue = "audiobook"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * The schema list holds ten values in declaration order; it excludes UNKNOWN__.
         */
        val type: EnumType = EnumType(
                "SceneTypeEnum",
                listOf("nature", "meditation", "sleep", "sleep_story", "music", "breathe", "podcast", "reel", "archival_stream", "audiobook")
        )

        /**
         * Case-sensitive linear scan, so "sleep_story" gives sleep_story, while "Sleep" or
         * "sleep-story" give UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): SceneTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
