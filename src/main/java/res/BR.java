/*
 * The private constructor keeps this holder from being instantiated. Each field holds the same int
 * as the app's BR field of that name.
 */
package res;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BR {
    private BR() {}

    public static final int count = pl.lanvovio.dietandtraining.BR.count;
    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int selected = pl.lanvovio.dietandtraining.BR.selected;
}
