/*
 * measurementsView is the attribute array passed to obtainStyledAttributes. The other four are
 * indexes into the TypedArray that call returns: measurementsViewTitle reads the measurementsTitle
 * attribute, and measurementsViewShowGoal reads showGoal.
 */
package res;

/** Styleable ids the app's own views read through this name, each set from the app's generated R. */
public final class StyleableIds {
    private StyleableIds() {}

    public static final int[] measurementsView = pl.lanvovio.dietandtraining.R.styleable.MeasurementsView;
    public static final int measurementsViewTitle = pl.lanvovio.dietandtraining.R.styleable.MeasurementsView_measurementsTitle;
    public static final int measurementsViewShowGoal = pl.lanvovio.dietandtraining.R.styleable.MeasurementsView_showGoal;
    public static final int measurementsViewAlignment = pl.lanvovio.dietandtraining.R.styleable.MeasurementsView_rowsAlignment;
    public static final int measurementsViewProgressDrawable = pl.lanvovio.dietandtraining.R.styleable.MeasurementsView_goalProgressDrawable;
}
