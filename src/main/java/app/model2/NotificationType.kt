/*
 * Declares the NotificationType GraphQL union, whose three members are TimerType, SimpleText and
 * JoinProgramType.
 */
package app.model2

import com.apollographql.apollo3.api.UnionType

abstract class NotificationType {
  companion object {
    val type: UnionType = UnionType(
        "NotificationType",
        TimerType.type,
        SimpleText.definition,
        JoinProgramType.type)
  }
}
