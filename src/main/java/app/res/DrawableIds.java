/*
 * Re-exports the two navigation icon drawable ids from the generated R class as constants on a
 * class that cannot be instantiated.
 */
package app.res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int navigationIconActive = pl.lanvovio.dietandtraining.R.drawable.navigationIconActive;
    public static final int navigationIconDefault = pl.lanvovio.dietandtraining.R.drawable.navigationIconDefault;
}
