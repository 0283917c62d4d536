/*
 * Holds one array resource id for the reminders' day rows, copied from the generated R when the
 * class loads.
 */
package resources;

/** Resource ids the workout reminders' day rows read (app.reminders.viewmodel.PelbeVikDayAdapter). */
public final class AppResources {

    /** The names of the week's days, from Monday. */
    public static final int weekDayNames = pl.lanvovio.dietandtraining.R.array.week_day_names;

    private AppResources() {
    }
}
