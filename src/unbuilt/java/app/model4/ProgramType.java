/*
 * Two program kinds, PREGNANCY and NONE; getEntries returns their list, built once from values().
 */
package app.model4;

import V9.EnumEntries;
import V9.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProgramType {
    PREGNANCY,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
