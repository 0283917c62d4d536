/*
 * Groups the optional active program with the catalogue's categories and an optional description.
 */
package app.tiles

data class TrainingPrograms(
    val activeProgram: TrainingProgramMetadata?,
    val categories: List<TrainingProgramCategory>,
    val description: String? = null
)
