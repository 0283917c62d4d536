/*
 * Turns a Google Fit read response into one FitnessHistory per bucket, summing the chosen field
 * over every data point of every data set in that bucket.
 */
package app.fitness3

import com.google.android.gms.fitness.result.DataReadResponse
import app.health.mapping.HealthDataTypeMapper
import fitness.model.FitDataType
import kotlin.math.roundToInt

fun DataReadResponse.mapToHistory(type: FitDataType): List<FitnessHistory> {
  return buckets.map { bucket ->
    val dataPoints = bucket.dataSets
      .flatMap { it.dataPoints }

    // Starting at 0 means a bucket with no points yields 0; float values 1.4 and 2.6 round to 1
    // and 3, giving 4.
    val sum = dataPoints
      .map { it.getValue(type.field) }
      .fold(0) { acc, next ->
        val nextVal = if (type.isFloatField()) {
          next.asFloat().roundToInt() // float values are rounded to whole numbers
        } else {
          next.asInt()
        }
        acc + nextVal
      }

    FitnessHistory(HealthDataTypeMapper.toGoalType(type), sum)
  }
}
