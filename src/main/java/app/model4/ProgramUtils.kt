/*
 * Read-only lookups over a program's tags that never change the program; the tag finders return
 * null for a program without a matching tag.
 */
package app.model4

import app.tiles.Location
import app.tiles.TrainingProgramMetadata
import app.tiles.TrainingProgramTag

/**
 * A program's tags as the program lists read them: the location tag (its identifier names a [Location]) and
 * the primary tag (the one with the lowest position), which groups programs.
 */
object ProgramUtils {

    fun findLocationTag(program: TrainingProgramMetadata): TrainingProgramTag? =
        program.tags.firstOrNull { locationOfTag(it) != null }

    fun locationOfTag(tag: TrainingProgramTag): Location? =
        Location.entries.firstOrNull { it.id == tag.identifier }

    /**
     * A tag without a position counts as Int.MAX_VALUE and ranks last, and among equal positions
     * the first wins. Example: positions null, 2, 1 give the tag at 1.
     */
    fun primaryTag(program: TrainingProgramMetadata): TrainingProgramTag? =
        program.tags.minByOrNull { it.position ?: Int.MAX_VALUE }

    fun tagName(tag: TrainingProgramTag): String = tag.name
}
