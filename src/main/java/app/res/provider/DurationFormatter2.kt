/*
 * Splits seconds into minutes and seconds, so 125 gives "02:05" and 3600 gives "60:00".
 */
package app.res.provider

/** Formats a duration in seconds as mm:ss, as the workout and activity rows show it. */
object DurationFormatter2 {
    @JvmStatic
    fun format(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
