/*
 * Pairs a TrainingDay with the name of its program.
 */
package app.training

data class TrainingPlanDay(val programName: String, val day: TrainingDay)
