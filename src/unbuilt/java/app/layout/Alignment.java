/*
 * Two alignment choices; getEntries returns the EnumEntries object built once from values() during
 * class initialization.
 */
package app.layout;

import app.enums.EnumEntries;
import app.enums.EnumEntriesUtil;

import org.jetbrains.annotations.NotNull;

public enum Alignment {
    CENTER,
    SPREAD;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesUtil.a(values());
}
