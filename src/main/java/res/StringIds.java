/*
 * Each field is a string resource id, passed to getString or setText rather than being text
 * itself. The private constructor leaves only these static fields, so the class serves purely as a
 * named holder.
 */
package res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int meal_schedule = pl.lanvovio.dietandtraining.R.string.meal_schedule;
    public static final int paywall_product_saving_label = pl.lanvovio.dietandtraining.R.string.paywall_product_saving_label;
    public static final int paywall_view_description = pl.lanvovio.dietandtraining.R.string.paywall_view_description;
    public static final int paywall_view_header = pl.lanvovio.dietandtraining.R.string.paywall_view_header;
    public static final int paywall_view_price = pl.lanvovio.dietandtraining.R.string.paywall_view_price;
    public static final int template_product_price = pl.lanvovio.dietandtraining.R.string.template_product_price;
}
