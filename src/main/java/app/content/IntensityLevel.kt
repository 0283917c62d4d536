/*
 * order is kept apart from ordinal, and both lookups scan every value and fall back to LOW rather
 * than failing.
 */
package app.content

/**
 * The training intensity a user picks: order is its row in the settings list (ArrayIds.intensity_levels),
 * getName() the value the intensity API takes.
 */
enum class IntensityLevel(val order: Int, private val apiName: String) {
    LOW(0, "low"),
    MEDIUM(1, "medium"),
    HIGH(2, "high");

    fun getName(): String? = apiName

    /**
     * For example, orderOf(2) is HIGH and orderOf(5) is LOW; orderOf("medium") is MEDIUM, but the
     * match is case-sensitive, so "Medium" gives LOW.
     */
    companion object {
        /** An order no level has (the yoga screen's -1) falls back to LOW. */
        fun orderOf(order: Int): IntensityLevel = values().firstOrNull { it.order == order } ?: LOW

        /** The level the intensity API names [apiName] (a program's saved configuration); LOW when none. */
        fun orderOf(apiName: String): IntensityLevel = values().firstOrNull { it.apiName == apiName } ?: LOW
    }
}
