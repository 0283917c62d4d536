/*
 * Both fields point at the same font resource, so short and long dates share one typeface.
 */
package api.operations;

/** Font resources of the date fields, each set from the app's generated R. */
public final class AssetIds {
    private AssetIds() {}

    public static final int SHORT_DATE_STYLE = pl.lanvovio.dietandtraining.R.font.roboto_medium_numbers;
    public static final int LONG_DATE_STYLE = pl.lanvovio.dietandtraining.R.font.roboto_medium_numbers;
}
