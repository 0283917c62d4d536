package app.tiles;

import org.jetbrains.annotations.NotNull;

public enum TileSize {
   NORMAL,
   LARGE;

   /**
    * Built once from values(), so it lists NORMAL then LARGE.
    */
   private static final V9.a_2 entries = V9.b_2.a(values());

   @NotNull
   public static V9.a_2 getEntries() {
      return entries;
   }
}
