package app.tiles;

import org.jetbrains.annotations.NotNull;

public enum TileType {
   NORMAL,
   SPECIAL,
   GROUPED,
   FILTER,
   DARK_TILE,
   NOTIFICATIONS;

   /**
    * Order follows declaration, from NORMAL through NOTIFICATIONS.
    */
   private static final V9.a_2 entries = V9.b_2.a(values());

   @NotNull
   public static V9.a_2 getEntries() {
      return entries;
   }
}
