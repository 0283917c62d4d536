/*
 * Enum of three sides, also exposed as a Kotlin EnumEntries list built once from values() at class
 * load.
 */
package app.bodymap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Side {
    TOP,
    RIGHT,
    BOTTOM;

    private static final EnumEntries<Side> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Side> getEntries() {
        return entries;
    }
}
