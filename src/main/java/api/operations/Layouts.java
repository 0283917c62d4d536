/*
 * One layout id, for the breath compliments fragment, copied from R so callers inflate it by this
 * name.
 */
package api.operations;

/** Layout ids the app's classes read through this name, each set from the app's generated R. */
public final class Layouts {
    private Layouts() {}

    public static final int fragmentBreathCompliments = pl.lanvovio.dietandtraining.R.layout.fragment_breath_compliments;
}
