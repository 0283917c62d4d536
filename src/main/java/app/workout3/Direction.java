/*
 * Two-valued direction enum; each constant carries a fixed lowercase string id, and all constants
 * are exposed as one cached entries list.
 */
package app.workout3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Direction {
    FORWARD("forward"),
    BACKWARD("backward");

    /**
     * Built once from values() at class initialization, so getEntries returns the same list object
     * on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String id;

    Direction(String id) {
        this.id = id;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }


    @NotNull
    public final String getId() {
        return this.id;
    }
}
