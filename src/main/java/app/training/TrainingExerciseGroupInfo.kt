/*
 * Read-only contract for a named group of TrainingExercise items with a repeat count.
 */
package app.training

import app.training.model.TrainingExercise

/** A group of exercises in a training: its name, how often it repeats and its exercises. */
interface TrainingExerciseGroupInfo {
    val name: String
    val repeatCounter: Int
    val exerciseItems: List<TrainingExercise>
}
