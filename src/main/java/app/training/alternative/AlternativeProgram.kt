package app.training.alternative

import app.tiles.TrainingProgramMetadata

/** An easier or harder program offered in place of the one shown (ProgramDetailsQuery's alternatives). */
data class AlternativeProgram(
    val type: AlternativeProgramType,
    val program: TrainingProgramMetadata?
)
