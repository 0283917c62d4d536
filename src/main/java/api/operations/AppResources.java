package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class AppResources {
    private AppResources() {}

    public static final int layoutToolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;

    /** Ids and strings the main tabs and announcements read through this name. */
    public static final class ResourceIds {
        private ResourceIds() {}

        public static final int defaultTabItem = pl.lanvovio.dietandtraining.R.id.defaultTabItem;
        public static final int new_feature_announcement_button = pl.lanvovio.dietandtraining.R.string.new_feature_announcement_button;
        public static final int new_feature_announcement_subtitle = pl.lanvovio.dietandtraining.R.string.new_feature_announcement_subtitle;
        public static final int new_feature_announcement_title = pl.lanvovio.dietandtraining.R.string.new_feature_announcement_title;
    }

    /** Images the announcements read through this name. */
    public static final class BodyImages {
        private BodyImages() {}

        public static final int new_feature_announcement_image = pl.lanvovio.dietandtraining.R.drawable.new_feature_announcement_image;
    }
}
