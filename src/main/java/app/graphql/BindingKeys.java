/*
 * Each id selects a layout variable, for example in ViewDataBinding.setVariable, and copying each
 * one from BR keeps names and values in step.
 */
package app.graphql;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingKeys {
    /**
     * Never instantiated.
     */
    private BindingKeys() {}

    public static final int details = pl.lanvovio.dietandtraining.BR.details;
    public static final int status = pl.lanvovio.dietandtraining.BR.status;
    public static final int summary = pl.lanvovio.dietandtraining.BR.summary;
    public static final int viewModel = pl.lanvovio.dietandtraining.BR.viewModel;
}
