/*
 * One plural id, itemCount, resolved with a quantity to pick the right form.
 */
package app;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class PluralIds {
    private PluralIds() {}

    public static final int itemCount = pl.lanvovio.dietandtraining.R.plurals.itemCount;
}
