package app.state3;

import V9.EnumEntries;
import V9.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaybackState {
    PAUSED,
    PLAYING;

    /**
     * Entries list in declaration order, built once at class load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
