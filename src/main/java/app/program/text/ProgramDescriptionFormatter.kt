/*
 * Stateless builder of a program card's subtitle.
 */
package app.program.text

import app.tiles.TrainingProgramMetadata

/** A program card's one-line description: its workouts' average length and its instructors. */
object ProgramDescriptionFormatter {
    /**
     * Minutes always come first, so 30 with instructors X and Y gives "30 min · X · Y", and with
     * no instructors just "30 min".
     */
    fun format(program: TrainingProgramMetadata): String =
        (listOf("${program.averageDurationMinutes} min") + program.instructors.map { it.name }).joinToString(" · ")
}
