/*
 * A second holder of generated binding ids in another package; subtitle, title and viewModel also
 * appear in app.res.BindingIds and equal the same BR fields.
 */
package app.resources;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    private BindingIds() {}

    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int shareListener = pl.lanvovio.dietandtraining.BR.shareListener;
    public static final int subtitle = pl.lanvovio.dietandtraining.BR.subtitle;
    public static final int title = pl.lanvovio.dietandtraining.BR.title;
    public static final int viewModel = pl.lanvovio.dietandtraining.BR.viewModel;
}
