/*
 * Abstract base that keeps one GoalType value as a private constructor property.
 */
package app.fitness2

import fitness.DataType as GoalType

abstract class FitnessTypeHolder(private val fitnessType: GoalType)
