package app.fitness3

import app.fitness.result.DataReadResponse
import app.health.HealthDataType
import app.health.mapping.toGoalType
import app.util.roundToInt

fun DataReadResponse.mapToHistory(type: HealthDataType): List<FitnessHistory> {
  // Each bucket yields one entry, so the result has the same length and order as buckets.
  return buckets.map { bucket ->
    val dataPoints = bucket.dataSets
      .flatMap { it.dataPoints }

    val sum = dataPoints
      .map { it.getValue(type.getField()) }
      .fold(0) { acc, next ->
        val nextVal = if (type.isFloatField()) {
          // Rounded before adding, so 1.4 and 1.4 sum to 2, not 3.
          roundToInt(next.k0()) // float values are rounded to whole numbers
        } else {
          next.u0()
        }
        acc + nextVal
      }

    FitnessHistory(toGoalType(type), sum)
  }
}
