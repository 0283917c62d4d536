/*
 * Program kinds whose display text is the title-cased constant name, such as "Yoga".
 */
package app.tiles

import java.util.Locale

enum class ProgramType {
    STANDARD,YOGA;

    override fun toString(): String {
        return name.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
    }
}
