/*
 * The private constructor keeps this a holder of static ids only. Each field names a BR field
 * directly, so a binding variable removed or renamed in the layouts stops this class from
 * compiling until the field here follows.
 */
package app.ids;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    private BindingIds() {}

    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int itemCount = pl.lanvovio.dietandtraining.BR.itemCount;
    public static final int model = pl.lanvovio.dietandtraining.BR.model;
    public static final int offer = pl.lanvovio.dietandtraining.BR.offer;
    public static final int priceNote = pl.lanvovio.dietandtraining.BR.priceNote;
    public static final int skuDetails = pl.lanvovio.dietandtraining.BR.skuDetails;
    public static final int subtitle = pl.lanvovio.dietandtraining.BR.subtitle;
    public static final int title = pl.lanvovio.dietandtraining.BR.title;
    public static final int viewModel = pl.lanvovio.dietandtraining.BR.viewModel;
}
