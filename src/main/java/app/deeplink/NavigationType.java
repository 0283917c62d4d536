/*
 * Enumerates navigation targets, of which PRICING is the only constant, and exposes them as a
 * Kotlin EnumEntries list.
 */
package app.deeplink;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationType {
    PRICING;

    /**
     * Built once at class initialization from values(), so getEntries returns the same list object
     * on every call.
     */
    private static final EnumEntries<NavigationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavigationType> getEntries() {
        return $ENTRIES;
    }
}
