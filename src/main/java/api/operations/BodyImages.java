package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class BodyImages {
    private BodyImages() {}

    public static final int cardDefault = pl.lanvovio.dietandtraining.R.drawable.cardDefault;
    public static final int cardSelected = pl.lanvovio.dietandtraining.R.drawable.cardSelected;
    public static final int default_icon = pl.lanvovio.dietandtraining.R.drawable.default_icon;
    public static final int highlightDefault = pl.lanvovio.dietandtraining.R.drawable.highlightDefault;
    public static final int highlightSelected = pl.lanvovio.dietandtraining.R.drawable.highlightSelected;
    public static final int progress_default = pl.lanvovio.dietandtraining.R.drawable.progress_default;
    public static final int progress_selected = pl.lanvovio.dietandtraining.R.drawable.progress_selected;
    public static final int trial_icon = pl.lanvovio.dietandtraining.R.drawable.trial_icon;

    // Read by AppBarView.
    public static final int backIcon = pl.lanvovio.dietandtraining.R.drawable.backIcon;
    public static final int closeIcon = pl.lanvovio.dietandtraining.R.drawable.closeIcon;
}
