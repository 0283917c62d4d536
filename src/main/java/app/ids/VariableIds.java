/*
 * Its item names the same BR field as BindingIds.item, so the two always hold the same id.
 */
package app.ids;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class VariableIds {
    private VariableIds() {}

    public static final int item = pl.lanvovio.dietandtraining.BR.item;
}
