/*
 * Gives the binding classes stable names for the app's data-binding variable ids. The class only
 * holds constants and cannot be instantiated.
 */
package ids;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    private BindingIds() {}

    public static final int count = pl.lanvovio.dietandtraining.BR.count;
    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int viewModel = pl.lanvovio.dietandtraining.BR.viewModel;
}
