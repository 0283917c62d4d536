/*
 * Re-exports data-binding variable ids so binding classes can set or read variables by id without
 * importing the app's generated BR. Each value is copied from that BR when this class initialises,
 * so it always equals the id the layouts' binding code uses.
 */
package resources;

/** Data-binding variable ids (BR) the binding classes read through this name, each set from the app's generated BR. */
public final class BR {
    private BR() {}

    public static final int count = pl.lanvovio.dietandtraining.BR.count;
    public static final int group = pl.lanvovio.dietandtraining.BR.group;
    public static final int item = pl.lanvovio.dietandtraining.BR.item;
    public static final int price = pl.lanvovio.dietandtraining.BR.price;
    public static final int product = pl.lanvovio.dietandtraining.BR.product;
    public static final int promotion = pl.lanvovio.dietandtraining.BR.promotion;
    public static final int selected = pl.lanvovio.dietandtraining.BR.selected;
    public static final int skuDetails = pl.lanvovio.dietandtraining.BR.skuDetails;
    public static final int subtitle = pl.lanvovio.dietandtraining.BR.subtitle;
    public static final int title = pl.lanvovio.dietandtraining.BR.title;
    public static final int value = pl.lanvovio.dietandtraining.BR.value;
}
