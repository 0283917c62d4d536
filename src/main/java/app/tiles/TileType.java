/*
 * Six tile kinds; getEntries returns a Kotlin EnumEntries list of them in declaration order,
 * created once from values() at class load.
 */
package app.tiles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TileType {
   NORMAL,
   SPECIAL,
   GROUPED,
   FILTER,
   DARK_TILE,
   NOTIFICATIONS;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
