/*
 * Gives one layout id to the binding classes.
 */
package coreres;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class CoreLayoutIds {
    /**
     * Only constants; no instances can be made.
     */
    private CoreLayoutIds() {}

    public static final int layout_toolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
}
