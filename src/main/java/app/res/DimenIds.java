/*
 * Re-exports two generated dimen resource ids as constants; the private constructor keeps the
 * class from being instantiated.
 */
package app.res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class DimenIds {
    private DimenIds() {}

    public static final int elevationDefault = pl.lanvovio.dietandtraining.R.dimen.elevationDefault;
    public static final int elevationRaised = pl.lanvovio.dietandtraining.R.dimen.elevationRaised;
}
