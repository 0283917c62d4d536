/*
 * Three spacing dimension ids copied from R at class initialisation. They are only ids, so pixel
 * sizes come from a Resources lookup.
 */
package api.operations;

/** Resource ids the app's classes read through this name, each set from the app's generated R. */
public final class DimenIds {
    private DimenIds() {}

    public static final int extraSpacing = pl.lanvovio.dietandtraining.R.dimen.extraSpacing;
    public static final int itemSpacing = pl.lanvovio.dietandtraining.R.dimen.itemSpacing;
    public static final int itemSpacingEdge = pl.lanvovio.dietandtraining.R.dimen.itemSpacingEdge;
}
