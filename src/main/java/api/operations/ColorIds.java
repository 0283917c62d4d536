/*
 * Groups integer constants in an abstract class that cannot be instantiated directly; the four
 * resId fields hold fixed literals, while the other four copy values from the app's R.color class.
 */
package api.operations;

public abstract class ColorIds {
        /**
         * Literal static final ints are compile-time constants, so each class reading them inlines
         * the value.
         */
        public static final int resIdA = 2131034120;
        public static final int resIdB = 2131034121;
        public static final int resIdC = 2131034122;
        public static final int resIdD = 2131034124;

    // Read by the app's other classes; ids from R.
    public static final int colorLabel = pl.lanvovio.dietandtraining.R.color.colorLabel;
    public static final int reason_selected = pl.lanvovio.dietandtraining.R.color.reason_selected;
    public static final int reason_unselected = pl.lanvovio.dietandtraining.R.color.reason_unselected;
    public static final int showImage = pl.lanvovio.dietandtraining.R.color.showImage;
}
