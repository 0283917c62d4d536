/*
 * Re-exports six string ids for the binding classes, each copied from the generated R when the
 * class initialises. Three are paywall link texts, in primary, secondary and tertiary order, and
 * three are for showing prices and a promotion.
 */
package resources;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int paywallLinkPrimary = pl.lanvovio.dietandtraining.R.string.paywallLinkPrimary;
    public static final int paywallLinkSecondary = pl.lanvovio.dietandtraining.R.string.paywallLinkSecondary;
    public static final int paywallLinkTertiary = pl.lanvovio.dietandtraining.R.string.paywallLinkTertiary;
    public static final int priceFormat = pl.lanvovio.dietandtraining.R.string.priceFormat;
    public static final int productPriceFormat = pl.lanvovio.dietandtraining.R.string.productPriceFormat;
    public static final int promotionPercentage = pl.lanvovio.dietandtraining.R.string.promotionPercentage;
}
