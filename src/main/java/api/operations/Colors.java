/*
 * Three style ids, for the selected day and for days of the current and next month, copied from R
 * when the class is initialised.
 */
package api.operations;

/** Text appearances of the calendar's day cells, each set from the app's generated R. */
public final class Colors {
    private Colors() {}

    public static final int selectedDayText = pl.lanvovio.dietandtraining.R.style.CalendarDay_Selected;
    public static final int currentMonthDayText = pl.lanvovio.dietandtraining.R.style.CalendarDay_CurrentMonth;
    public static final int nextMonthDayText = pl.lanvovio.dietandtraining.R.style.CalendarDay_NextMonth;
}
