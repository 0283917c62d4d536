/*
 * Two elevation dimension ids, a default and a selected one, copied from R. Pixel values come from
 * a Resources lookup.
 */
package app;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class DimenIds {
    private DimenIds() {}

    public static final int defaultElevation = pl.lanvovio.dietandtraining.R.dimen.defaultElevation;
    public static final int selectedElevation = pl.lanvovio.dietandtraining.R.dimen.selectedElevation;
}
