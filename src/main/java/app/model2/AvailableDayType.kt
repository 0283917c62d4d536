package app.model2

/**
 * Day and time pair
 */
data class AvailableDayType(
  val day: Weekday,
  val time: String
)
