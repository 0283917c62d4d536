/*
 * Four connection states, INIT, CONNECTED, DISCONNECTED and FAILURE, with getEntries returning the
 * list built once from values().
 */
package app.state3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConnectionState {
    INIT,
    CONNECTED,
    DISCONNECTED,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
