package app.model2

abstract class UnauthorizedException {
  companion object {
    /**
     * Also serves as one member of BasicMutationType.
     */
    val type: j2.O_2 = j2.O_2.a_2("UnauthorizedException").a()
  }
}
