/*
 * Three difficulty levels. getEntries exposes the constants in declaration order, and titleRes
 * maps each level to its title resource id from ResourceIds.
 */
package app.model4;

import api.operations.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum Difficulty {
    EASY,
    MEDIUM,
    HARD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each declared constant has its own case, so the throwing default branch is taken only for a
     * value that no case matches.
     */
    public final int titleRes() {
        int i;

        switch (this) {
            case EASY:
                i = ResourceIds.difficulty_easy;
                break;
            case MEDIUM:
                i = ResourceIds.difficulty_medium;
                break;
            case HARD:
                i = ResourceIds.difficulty_hard;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return i;
    }
}
