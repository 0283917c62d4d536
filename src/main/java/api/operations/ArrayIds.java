/*
 * Holds four string-array resource ids; resolve each one with Resources.getStringArray.
 */
package api.operations;

/** String arrays the app's views read through this name, each set from the app's generated R. */
public final class ArrayIds {
    private ArrayIds() {}

    public static final int month_names = pl.lanvovio.dietandtraining.R.array.month_names;
    /**
     * dayLabels is backed by the day_labels array.
     */
    public static final int dayLabels = pl.lanvovio.dietandtraining.R.array.day_labels;
    public static final int intensity_levels = pl.lanvovio.dietandtraining.R.array.intensity_levels;
    public static final int training_days = pl.lanvovio.dietandtraining.R.array.training_days;
}
