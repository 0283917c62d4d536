/*
 * One data-binding id, for a variable named expanded, copied from the app's BR.
 */
package app;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BR {
    private BR() {}

    public static final int expanded = pl.lanvovio.dietandtraining.BR.expanded;
}
