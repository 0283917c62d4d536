/*
 * Holds three more data-binding variable ids, callbacks, clickListener and user, each copied from
 * the generated BR on class load.
 */
package resources;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    private BindingIds() {}

    public static final int callbacks = pl.lanvovio.dietandtraining.BR.callbacks;
    public static final int clickListener = pl.lanvovio.dietandtraining.BR.clickListener;
    public static final int user = pl.lanvovio.dietandtraining.BR.user;
}
