/*
 * Holds one shared Apollo object type named "Content". It is built once when the companion is
 * first used.
 */
package app.model2

abstract class ContentObjectType {
  companion object {
    private val contentType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "Content"
            )
            .build()

    fun getContentType(): com.apollographql.apollo3.api.ObjectType = contentType
  }
}
