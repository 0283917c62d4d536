/*
 * Holds the two tip lists that TipsAdapter switches between by mode.
 */
package app.config

class TipsData(
    val fastingTips: List<String>,
    val eatingTips: List<String>,
)
