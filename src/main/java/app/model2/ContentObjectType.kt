package app.model2

abstract class ContentObjectType {
  companion object {
    private val contentType: j2.O_2 =
        j2.O_2.a_2(
                "Content"
            )
            .a()

    /**
     * Shared single instance, built once at companion initialisation.
     */
    fun getContentType(): j2.O_2 = contentType
  }
}
