package app.training.program

import app.training.SingleWorkout
import app.training.alternative.AlternativeProgram

/** One program's details as ProgramDetailsQuery gives them: its workouts, days per week and alternatives. */
data class TrainingProgramDetails(
    val workouts: List<SingleWorkout>,
    val daysPerWeek: Int,
    val alternativePrograms: List<AlternativeProgram>
)
