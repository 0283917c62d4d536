/*
 * Two training filter kinds; getEntries returns the value built once from values() at class load.
 */
package app.tiles;

import org.jetbrains.annotations.NotNull;

public enum TrainingFilterType {
   TRAINING_TYPE,
   TRAINING_MUSCLES;

   private static final V9.a_2 entries = V9.b_2.a(values());

   @NotNull
   public static V9.a_2 getEntries() {
      return entries;
   }
}
