package app.model2

abstract class Category {
  companion object {
    /**
     * Registered under the name "Category" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("Category").a()
  }
}
