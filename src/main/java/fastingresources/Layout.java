/*
 * Gives the fasting screen's layout id under a stable name taken from the app's generated R. The
 * class only holds the constant and cannot be instantiated.
 */
package fastingresources;

/** The fasting main screen's layout, read by FastingFragment through this name, set from the app's generated R. */
public final class Layout {
    private Layout() {}

    public static final int fragmentFasting = pl.lanvovio.dietandtraining.R.layout.fragment_host;
}
