/*
 * Holds a program's plan days split into weeks, plus alternative programs.
 */
package app.training

import training2.TrainingWeek

data class TrainingProgramDetails(
        val trainingDays: List<List<TrainingPlanDay>>,
        val daysPerWeek: Int,
        val alternativePrograms: List<TrainingPlanDay>
) {
    /**
     * Computed once on first use; week index 2 with 3 days per week is passed 6.
     */
    val weeks: List<TrainingWeek> by lazy {
        trainingDays.mapIndexed { index, planDay ->
            TrainingWeek(planDay, index * daysPerWeek)
        }
    }

}
