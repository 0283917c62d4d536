/*
 * Variable ids from the app's generated BR, to pass to a binding's setVariable. variableId maps to
 * BR.item and messageItem to BR.message.
 */
package api.operations;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    private BindingIds() {}

    public static final int model = pl.lanvovio.dietandtraining.BR.model;
    public static final int variableId = pl.lanvovio.dietandtraining.BR.item;
    public static final int messageItem = pl.lanvovio.dietandtraining.BR.message;
}
