/*
 * Lists the deep-link parameters, each mapped to the string key that getKey returns.
 */
package push;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLinkParam {
   TAB("tab"),
   URL("url"),
   TITLE("title"),
   ITEM_ID("id"),
   SUBSCREEN("subscreen"),
   DEEP_LINK("deep_link"),
   PARAMETERS("parameters");

   private static final EnumEntries<DeepLinkParam> ENTRIES;
   @NotNull
   private final String key;

   static {
      // Built once from values(), so getEntries returns every constant in declaration order.
      ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private DeepLinkParam(String key) {
      this.key = key;
   }

   @NotNull
   public static EnumEntries<DeepLinkParam> getEntries() {
      return ENTRIES;
   }

   @NotNull
   public final String getKey() {
      return this.key;
   }
}
