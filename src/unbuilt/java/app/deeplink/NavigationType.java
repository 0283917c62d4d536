package app.deeplink;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntries;
import enums.EnumEntriesUtil;

public enum NavigationType {
    PRICING;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
