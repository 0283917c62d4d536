/*
 * Builds the label on each call by appending p to the stored number.
 */
package app.tracking.events

/** The live_quality label of a chosen video quality: "auto" for automatic selection (null), else e.g. "720p". */
class QualityOption(private val quality: Int?) {
    fun label(): String = quality?.let { "${it}p" } ?: "auto"
}
