/*
 * Value object pairing a goal type with an integer amount, with hand-written equality, hashing and
 * text based on both fields.
 */
package app.fitness3

import app.fitness2.FitnessTypeHolder
import fitness.DataType as GoalType

class FitnessHistory(private val fitnessType: GoalType, val value: Int) : FitnessTypeHolder(fitnessType) {

  override fun equals(obj: Any?): Boolean {
    if (this === obj) return true
    if (obj !is FitnessHistory) return false

    if (fitnessType != obj.fitnessType) return false
    if (value != obj.value) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines both fields with the usual 31 multiplier, so objects that are equal under equals
    // share a hash code.
    var result: Int = fitnessType.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String {
    return "FitnessHistory(fitnessType=$fitnessType, value=$value)"
  }
}
