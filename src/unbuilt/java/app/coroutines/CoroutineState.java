/*
 * Three coroutine states, with COROUTINE_SUSPENDED serving as the suspended marker. getEntries
 * returns an EnumEntries that is built once from values().
 */
package app.coroutines;

import enums.EnumEntries;
import enums.EnumEntriesUtil;

import org.jetbrains.annotations.NotNull;

public enum CoroutineState {
  COROUTINE_SUSPENDED,
  UNDECIDED,
  RESUMED;

  @NotNull
  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());
}
