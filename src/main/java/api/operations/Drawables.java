/*
 * Two drawable ids, one for the selected day's background and one for today's, read from R when
 * the class is initialised.
 */
package api.operations;

/** Backgrounds of the calendar's day cells, each set from the app's generated R. */
public final class Drawables {
    private Drawables() {}

    public static final int selectedDayBackground = pl.lanvovio.dietandtraining.R.drawable.calendar_selected_day;
    public static final int todayBackground = pl.lanvovio.dietandtraining.R.drawable.calendar_today;
}
