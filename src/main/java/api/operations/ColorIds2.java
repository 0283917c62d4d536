package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class ColorIds2 {
    private ColorIds2() {}

    public static final int defaultText = pl.lanvovio.dietandtraining.R.color.defaultText;
    public static final int selectedText = pl.lanvovio.dietandtraining.R.color.selectedText;
}
