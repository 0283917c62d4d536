package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class AppResources {
    private AppResources() {}

    public static final int layoutToolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;

    /** Ids the main tabs read through this name. */
    public static final class ResourceIds {
        private ResourceIds() {}

        public static final int defaultTabItem = pl.lanvovio.dietandtraining.R.id.defaultTabItem;
    }
}
