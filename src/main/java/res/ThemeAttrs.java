package res;

/** Styleable ids the app's own views read through this name, each set from the app's generated R. */
public final class ThemeAttrs {
    private ThemeAttrs() {}

    public static final int[] AppBarView = pl.lanvovio.dietandtraining.R.styleable.AppBarView;
    public static final int AppBarView_button = pl.lanvovio.dietandtraining.R.styleable.AppBarView_button;
    public static final int AppBarView_ab_title = pl.lanvovio.dietandtraining.R.styleable.AppBarView_ab_title;
}
