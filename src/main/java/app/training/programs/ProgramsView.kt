/*
 * State for a programs screen: the active program, its categories and programs, a load state that
 * starts at STANDBY and can be reassigned, and an optional description.
 */
package app.training.programs

import app.bindings.ProgramState
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramMetadata

data class ProgramsView(
    val activeProgram: TrainingProgramMetadata? = null,
    val categories: List<TrainingProgramCategory> = emptyList(),
    val programs: List<TrainingProgramMetadata> = emptyList(),
    var state: ProgramState = ProgramState.STANDBY,
    val description: String? = null
)
