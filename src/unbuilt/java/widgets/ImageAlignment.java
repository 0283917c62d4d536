/*
 * Three image alignment constants; their entries list is built once from values() and returned by
 * getEntries.
 */
package widgets;

import enums.EnumEntries;
import enums.EnumEntriesUtil;

import org.jetbrains.annotations.NotNull;

public enum ImageAlignment{
    TOP,
    TOP_RIGHT,
    LEFT;

    private static final EnumEntries $ENTRIES = EnumEntriesUtil.entriesOf(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
