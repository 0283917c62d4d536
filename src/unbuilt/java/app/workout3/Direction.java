package app.workout3;

import enums.EnumEntries;

import enums.EnumEntriesUtil;

import org.jetbrains.annotations.NotNull;

public enum Direction {
    FORWARD("forward"),
    BACKWARD("backward");

    /**
     * Built from values() once at class load, so it holds FORWARD then BACKWARD in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesUtil.of(values());

    @NotNull
    private final String id;

    /**
     * Each constant carries a fixed non-null string id.
     */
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
