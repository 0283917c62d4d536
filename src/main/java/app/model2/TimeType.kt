/*
 * Declares the Time custom scalar and names the Kotlin class that values of it map to.
 */
package app.model2

import com.apollographql.apollo3.api.CustomScalarType

abstract class TimeType {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Time",
        className = "pl.lanvovio.dietandtraining.domain.common.data.offline.DateWrapper")
  }
}
