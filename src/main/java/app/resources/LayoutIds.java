package app.resources;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int itemHeader = pl.lanvovio.dietandtraining.R.layout.item_live_workout;
    public static final int itemTeaser = pl.lanvovio.dietandtraining.R.layout.item_teaser;
    public static final int layoutError = pl.lanvovio.dietandtraining.R.layout.layout_error;
    public static final int layoutNetworkError = pl.lanvovio.dietandtraining.R.layout.layout_network_error;
    public static final int mainScreen = pl.lanvovio.dietandtraining.R.layout.fragment_program;
    public static final int toolbarFrame = pl.lanvovio.dietandtraining.R.layout.activity_pricing;
    public static final int twoText = pl.lanvovio.dietandtraining.R.layout.item_reminders_settings;
}
