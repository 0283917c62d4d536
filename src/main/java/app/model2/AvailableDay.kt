package app.model2

abstract class AvailableDay {
  companion object {
    /**
     * Registered under the name "AvailableDay", which differs from the AvailableDayType data
     * class.
     */
    val type: j2.O_2 = j2.O_2.a_2("AvailableDay").a()
  }
}
