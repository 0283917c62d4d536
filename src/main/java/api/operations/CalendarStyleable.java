/*
 * Exposes the CalendarView attribute array together with indices into it, so code can read the
 * view's XML attributes by these names. Each int field is a position in the TypedArray obtained
 * with attrs.
 */
package api.operations;

/** The profile CalendarView's styleable and its attribute indices, each set from the app's generated R. */
public final class CalendarStyleable {
    private CalendarStyleable() {}

    /**
     * Pass this same array when obtaining styled attributes. The index fields below only point at
     * the right attribute when they are read from an array obtained with it.
     */
    public static final int[] attrs = pl.lanvovio.dietandtraining.R.styleable.CalendarView;
    public static final int mindfulnessEnabled = pl.lanvovio.dietandtraining.R.styleable.CalendarView_mindfulnessEnabled;
    public static final int showMonthTitle = pl.lanvovio.dietandtraining.R.styleable.CalendarView_showMonthTitle;
    public static final int flatMonthCard = pl.lanvovio.dietandtraining.R.styleable.CalendarView_flatMonthCard;
    public static final int nextIconRes = pl.lanvovio.dietandtraining.R.styleable.CalendarView_nextIconRes;
    public static final int previousIconRes = pl.lanvovio.dietandtraining.R.styleable.CalendarView_previousIconRes;
    public static final int titleFontRes = pl.lanvovio.dietandtraining.R.styleable.CalendarView_titleFontRes;
    public static final int titleColorRes = pl.lanvovio.dietandtraining.R.styleable.CalendarView_titleColorRes;
    public static final int titleTextSize = pl.lanvovio.dietandtraining.R.styleable.CalendarView_titleTextSize;
}
