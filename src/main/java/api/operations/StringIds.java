/*
 * Four string ids copied from R: a settings message, its snackbar variant, a start-date error and
 * a message for a disabled switch.
 */
package api.operations;

/** Resource ids the app's classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int settings_message = pl.lanvovio.dietandtraining.R.string.settings_message;
    public static final int settings_snackbar_message = pl.lanvovio.dietandtraining.R.string.settings_snackbar_message;
    public static final int start_date_error = pl.lanvovio.dietandtraining.R.string.start_date_error;
    public static final int switch_disabled_message = pl.lanvovio.dietandtraining.R.string.switch_disabled_message;
}
