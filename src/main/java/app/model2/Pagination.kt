package app.model2

/**
 * Pagination model
 */
abstract class Pagination {
  companion object {
    /**
     * Registered under the name "Pagination" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("Pagination").a()
  }
}
