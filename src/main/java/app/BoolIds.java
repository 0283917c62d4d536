/*
 * One boolean resource id, horizontalList; its value can differ per resource configuration.
 */
package app;

/** Boolean resources the share screen reads through this name, each set from the app's generated R. */
public final class BoolIds {
    private BoolIds() {}

    public static final int horizontalList = pl.lanvovio.dietandtraining.R.bool.horizontalList;
}
