package pl.lanvovio.dietandtraining.ui.deeplink;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Base interface for deep link keys used in the app.
 * Provides a contract for key retrieval across different deep link types.
 */
public interface DeepLinkKey {
    /**
     * Gets the key string used for this deep link parameter.
     *
     * @return The key string for this parameter
     */
    String getKey();

    /**
     * Keys for deep links that point at a single item; getKey returns the parameter name as it
     * appears in the link.
     */
    enum ItemDeepLinkKey implements DeepLinkKey {
        ID("identifier"),
        ANDROID_ID("android_id"),
        FALLBACK_TYPE("fallbackType");

        @NotNull
        private final String key;

        ItemDeepLinkKey(String key) {
            this.key = key;
        }

        @NotNull
        @Override
        public String getKey() {
            return key;
        }

        @NotNull
        public static EnumEntries<ItemDeepLinkKey> getEntries() {
            return $ENTRIES;
        }

        /**
         * Built once from values(), so the entries follow declaration order: ID, ANDROID_ID,
         * FALLBACK_TYPE.
         */
        private static final EnumEntries<ItemDeepLinkKey> $ENTRIES =
                EnumEntriesKt.enumEntries(values());
    }

    /**
     * Keys for deep links that open a tab, optionally with an item id under the parameter "id".
     */
    enum TabDeepLinkKey implements DeepLinkKey {
        TAB("tab"),
        ITEM_ID("id");

        @NotNull
        private final String key;

        TabDeepLinkKey(String key) {
            this.key = key;
        }

        @NotNull
        @Override
        public String getKey() {
            return key;
        }

        @NotNull
        public static EnumEntries<TabDeepLinkKey> getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries<TabDeepLinkKey> $ENTRIES =
                EnumEntriesKt.enumEntries(values());
    }
}
