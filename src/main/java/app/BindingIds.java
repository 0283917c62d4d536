/*
 * Nine data-binding variable ids copied from BR. A binding sets a variable by passing one of these
 * ids with its value, so the id must name a variable the layout declares.
 */
package app;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BindingIds {
    /**
     * The private constructor makes this a holder of constants only; it is never instantiated.
     */
    private BindingIds() {}

    public static final int clickListener = pl.lanvovio.dietandtraining.BR.clickListener;
    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int itemCount = pl.lanvovio.dietandtraining.BR.itemCount;
    public static final int message = pl.lanvovio.dietandtraining.BR.message;
    public static final int player = pl.lanvovio.dietandtraining.BR.player;
    public static final int progress = pl.lanvovio.dietandtraining.BR.progress;
    public static final int selected = pl.lanvovio.dietandtraining.BR.selected;
    public static final int style = pl.lanvovio.dietandtraining.BR.style;
    public static final int workout = pl.lanvovio.dietandtraining.BR.workout;
}
