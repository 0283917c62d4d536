package app.model2

abstract class TimerType {
  companion object {
    /**
     * Only the name "Timer" is given; the type carries no other shown data.
     */
    val type: j2.O_2 = j2.O_2.a_2("Timer").a()
  }
}
