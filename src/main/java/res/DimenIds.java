/*
 * Each field is a dimension resource id that Resources turns into pixels, not a size itself.
 */
package res;

/** Resource ids the app's classes read through this name, each set from the app's generated R. */
public final class DimenIds {
    private DimenIds() {}

    public static final int tabPadding = pl.lanvovio.dietandtraining.R.dimen.tabPadding;
    public static final int toolbarElevation = pl.lanvovio.dietandtraining.R.dimen.toolbarElevation;
}
