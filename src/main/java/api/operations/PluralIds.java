/*
 * Plural ids for body weight, days, items, months and years. Each is resolved with a count, so the
 * right form is chosen, as for 1 day against 3 days.
 */
package api.operations;

/** Resource ids the app's classes read through this name, each set from the app's generated R. */
public final class PluralIds {
    private PluralIds() {}

    public static final int body_weight = pl.lanvovio.dietandtraining.R.plurals.body_weight;
    public static final int days = pl.lanvovio.dietandtraining.R.plurals.days;
    public static final int items = pl.lanvovio.dietandtraining.R.plurals.items;
    public static final int months = pl.lanvovio.dietandtraining.R.plurals.months;
    public static final int years = pl.lanvovio.dietandtraining.R.plurals.years;
}
