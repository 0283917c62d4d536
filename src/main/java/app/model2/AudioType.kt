/*
 * Declares the Audio GraphQL object type, built with only its name set.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class AudioType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Audio").build()
  }
}
