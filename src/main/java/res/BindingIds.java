/*
 * Follows the same pattern as res.BR over a wider set of variables. These ints are what
 * ViewDataBinding.setVariable takes, so each one selects a single layout variable, such as
 * viewModel or viewState.
 */
package res;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    private BindingIds() {}

    public static final int checked = pl.lanvovio.dietandtraining.BR.checked;
    public static final int description = pl.lanvovio.dietandtraining.BR.description;
    public static final int equipment = pl.lanvovio.dietandtraining.BR.equipment;
    public static final int group = pl.lanvovio.dietandtraining.BR.group;
    public static final int handler = pl.lanvovio.dietandtraining.BR.handler;
    /**
     * This equals res.BR.item, since both copy the app's BR.item.
     */
    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int label = pl.lanvovio.dietandtraining.BR.label;
    public static final int offer = pl.lanvovio.dietandtraining.BR.offer;
    public static final int planItem = pl.lanvovio.dietandtraining.BR.planItem;
    public static final int productPlan = pl.lanvovio.dietandtraining.BR.productPlan;
    public static final int skuDetails = pl.lanvovio.dietandtraining.BR.skuDetails;
    public static final int title = pl.lanvovio.dietandtraining.BR.title;
    public static final int trainingDay = pl.lanvovio.dietandtraining.BR.trainingDay;
    public static final int viewModel = pl.lanvovio.dietandtraining.BR.viewModel;
    public static final int viewState = pl.lanvovio.dietandtraining.BR.viewState;
}
