/*
 * Three constants, TERMS, POLICY and PAYMENT, with their Kotlin EnumEntries list.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebViewPage {
    TERMS,
    POLICY,
    PAYMENT;

    /**
     * Built once at class load from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries<WebViewPage> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WebViewPage> getEntries() {
        return entries;
    }
}
