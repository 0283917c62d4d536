/*
 * Two-constant enum whose entries are exposed through a value built once from values() by b_2.a.
 */
package valtaria.tips.ui;

import V9.a_2;
import V9.b_2;

import org.jetbrains.annotations.NotNull;

public enum ReminderMode {
    STATIC,
    REMINDERS;

    private static final a_2 entries = b_2.a(values());

    @NotNull
    public static a_2 getEntries() {
        return entries;
    }
}
