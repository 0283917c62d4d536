/*
 * Re-exports generated data-binding variable ids as constants of this class, with no logic; each
 * value equals the BR field of the same name.
 */
package app.res;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    /**
     * The private constructor keeps this a constants-only holder that is never instantiated.
     */
    private BindingIds() {}

    /**
     * A new binding variable needs its own line here before binding classes can refer to it
     * through this name.
     */
    public static final int backEnabled = pl.lanvovio.dietandtraining.BR.backEnabled;
    public static final int navigationVisible = pl.lanvovio.dietandtraining.BR.navigationVisible;
    public static final int price = pl.lanvovio.dietandtraining.BR.price;
    public static final int product = pl.lanvovio.dietandtraining.BR.product;
    public static final int skuDetails = pl.lanvovio.dietandtraining.BR.skuDetails;
    public static final int subtitle = pl.lanvovio.dietandtraining.BR.subtitle;
    public static final int title = pl.lanvovio.dietandtraining.BR.title;
    public static final int value = pl.lanvovio.dietandtraining.BR.value;
    public static final int viewModel = pl.lanvovio.dietandtraining.BR.viewModel;
}
