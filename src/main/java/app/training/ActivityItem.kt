/*
 * Read contract for an exercise row, in which completion and series placement are mutable.
 */
package app.training

import app.training.model.ExercisePosition
import app.training.model.TrainingExerciseEquipment

/** An exercise as its rows show it: name, description, icon, duration and its place in a series. */
interface ActivityItem {
    val name: String
    val description: String
    val icon: String
    val duration: Int
    val previewVideos: List<String>
    /**
     * Because these three are var, whoever holds the item can change them, and every holder of the
     * same object sees the change.
     */
    var isCompleted: Boolean
    var isInSeries: Boolean
    var itemPosition: ExercisePosition?
    val equipmentItems: List<TrainingExerciseEquipment>
}
