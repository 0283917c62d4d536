/*
 * Three workout categories, where getEntries returns one list of them built once at class load
 * from values().
 */
package app.navigation4;

import org.jetbrains.annotations.NotNull;

public enum WorkoutType {
    LiveAndOnDemands,
    SingleWorkouts,
    Program;

    private static final V9.EnumEntries $ENTRIES = V9.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static V9.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
