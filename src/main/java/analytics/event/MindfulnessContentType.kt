/*
 * Content kinds held by MindfulnessStarted; each constant serializes under its own name.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.MindfulnessContentType")
enum class MindfulnessContentType {
    Podcast,
    Reel,
    Audiobook
}
