/*
 * Re-exports generated string resource ids as constants on a holder class that cannot be
 * instantiated; each value equals the R.string field of the same name.
 */
package app.res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int offerHeader = pl.lanvovio.dietandtraining.R.string.offerHeader;
    public static final int offerPriceLabel = pl.lanvovio.dietandtraining.R.string.offerPriceLabel;
    public static final int offerSubheader = pl.lanvovio.dietandtraining.R.string.offerSubheader;
    public static final int priceFormat = pl.lanvovio.dietandtraining.R.string.priceFormat;
    /**
     * Its name mirrors the R field exactly, so renaming the resource means renaming this constant
     * too.
     */
    public static final int program_max_number_of_days_per_week = pl.lanvovio.dietandtraining.R.string.program_max_number_of_days_per_week;
    public static final int promotionPercentFormat = pl.lanvovio.dietandtraining.R.string.promotionPercentFormat;
    public static final int trialDaysFormat = pl.lanvovio.dietandtraining.R.string.trialDaysFormat;
}
