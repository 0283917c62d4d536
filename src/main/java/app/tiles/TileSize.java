/*
 * Two tile sizes; getEntries returns a Kotlin EnumEntries list of NORMAL and LARGE, created once
 * from values().
 */
package app.tiles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TileSize {
   NORMAL,
   LARGE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
