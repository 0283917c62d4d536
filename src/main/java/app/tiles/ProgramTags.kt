/*
 * Wraps ProgramUtils' tag lookups as extensions on program metadata and tags, and defines the
 * location enum and a title row whose appearance never varies.
 */
package app.tiles

import app.model4.ProgramUtils

/** Where a program is trained, named by its location tag's identifier. */
enum class Location(val id: String) { HOME("home"), GYM("gym"), HOME_GYM("home_gym") }

/** The program's location tag, if it has one. */
val TrainingProgramMetadata.tag: TrainingProgramTag? get() = ProgramUtils.findLocationTag(this)

/**
 * Returns null when ProgramUtils finds no location for the tag.
 */
fun TrainingProgramTag.locationOf(): Location? = ProgramUtils.locationOfTag(this)

fun TrainingProgramTag.titleOf(): String = ProgramUtils.tagName(this)

/** The programs list's title row (the list's description); no holder binds it. */
data class TitleItem(val title: String) : AppearanceProvider {
    override val appearance = AppearanceProvider.Appearance(TileType.NORMAL, TileSize.NORMAL)
}
