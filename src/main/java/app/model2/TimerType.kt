/*
 * Provides the Apollo ObjectType descriptor registered under the schema name Timer, not TimerType.
 */
package app.model2

abstract class TimerType {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Timer").build()
  }
}
