/*
 * Holds string resource ids copied from R.string in two groups: the recycler_list ids, then the
 * upper-case and camelCase ids below. The values are ids, not text, so resolve them with getString
 * or TextView.setText to get the words.
 */
package app.graphql;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class StringIds {
    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private StringIds() {}

    /**
     * Each constant reads the R field of the same name, so renaming or removing the string
     * resource breaks compilation here rather than at lookup time.
     */
    public static final int recycler_list_summary = pl.lanvovio.dietandtraining.R.string.recycler_list_summary;
    public static final int recycler_list_title = pl.lanvovio.dietandtraining.R.string.recycler_list_title;

    // Read by the app's other classes; ids from R.
    public static final int ANNOUNCEMENT_BODY = pl.lanvovio.dietandtraining.R.string.ANNOUNCEMENT_BODY;
    /**
     * Constant names keep each resource's exact spelling, so a string can be found from its
     * constant by name alone.
     */
    public static final int ANNOUNCEMENT_TITLE = pl.lanvovio.dietandtraining.R.string.ANNOUNCEMENT_TITLE;
    public static final int AUTOSTART_ERROR = pl.lanvovio.dietandtraining.R.string.AUTOSTART_ERROR;
    public static final int CONFIRM_MESSAGE = pl.lanvovio.dietandtraining.R.string.CONFIRM_MESSAGE;
    public static final int CONFIRM_NEGATIVE = pl.lanvovio.dietandtraining.R.string.CONFIRM_NEGATIVE;
    public static final int CONFIRM_POSITIVE = pl.lanvovio.dietandtraining.R.string.CONFIRM_POSITIVE;
    public static final int CONFIRM_TITLE = pl.lanvovio.dietandtraining.R.string.CONFIRM_TITLE;
    public static final int EATING_LABEL = pl.lanvovio.dietandtraining.R.string.EATING_LABEL;
    public static final int FASTING_HOURS_BUTTON = pl.lanvovio.dietandtraining.R.string.FASTING_HOURS_BUTTON;
    public static final int FASTING_HOURS_FOOTER = pl.lanvovio.dietandtraining.R.string.FASTING_HOURS_FOOTER;
    public static final int FASTING_LABEL = pl.lanvovio.dietandtraining.R.string.FASTING_LABEL;
    public static final int FIRST_PRIMARY = pl.lanvovio.dietandtraining.R.string.FIRST_PRIMARY;
    public static final int FIRST_SECONDARY = pl.lanvovio.dietandtraining.R.string.FIRST_SECONDARY;
    public static final int OVERTIME = pl.lanvovio.dietandtraining.R.string.OVERTIME;
    public static final int SECOND_PRIMARY = pl.lanvovio.dietandtraining.R.string.SECOND_PRIMARY;
    public static final int SECOND_SECONDARY = pl.lanvovio.dietandtraining.R.string.SECOND_SECONDARY;
    public static final int TOOLBAR_ACTION = pl.lanvovio.dietandtraining.R.string.TOOLBAR_ACTION;
    /**
     * Resource ids are assigned by the build and may change between builds, so a saved number may
     * point at another string after the next build.
     */
    public static final int dateWithDate = pl.lanvovio.dietandtraining.R.string.dateWithDate;
    public static final int fastingSummaryTitle = pl.lanvovio.dietandtraining.R.string.fastingSummaryTitle;
    public static final int plan_configurator_title = pl.lanvovio.dietandtraining.R.string.plan_configurator_title;
    public static final int todayWithDate = pl.lanvovio.dietandtraining.R.string.todayWithDate;
}
