/*
 * Cannot be instantiated and holds only static ids. Each field refers to a string resource by
 * name, so removing or renaming one of these strings breaks compilation here; the values are
 * resource ids, not texts.
 */
package app.ids;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int app_plans_monthly_price = pl.lanvovio.dietandtraining.R.string.app_plans_monthly_price;
    public static final int app_plans_savings = pl.lanvovio.dietandtraining.R.string.app_plans_savings;
    public static final int app_plans_subtitle = pl.lanvovio.dietandtraining.R.string.app_plans_subtitle;
    public static final int app_plans_title = pl.lanvovio.dietandtraining.R.string.app_plans_title;
    public static final int price_with_currency = pl.lanvovio.dietandtraining.R.string.price_with_currency;
}
