/*
 * Groups resource ids from the app's generated R into nested holder classes by resource kind, so
 * callers reach them all through this one class. Every holder has a private constructor because it
 * only carries static ids. To use a value, resolve it through Resources or a Context by its kind
 * (string, layout, drawable, style, colour, plural or dimension), since the field itself is only
 * an int id.
 */
package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class AppResources {
    /**
     * Private so that the holder is never instantiated; it only exposes static ids.
     */
    private AppResources() {}

    public static final int layoutToolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;

    /** Ids and strings the main tabs and announcements read through this name. */
    public static final class ResourceIds {
        private ResourceIds() {}

        /**
         * An R.id, unlike the string resources that follow in this holder.
         */
        public static final int defaultTabItem = pl.lanvovio.dietandtraining.R.id.defaultTabItem;
        /**
         * The new-feature announcement's strings; its image is in BodyImages.
         */
        public static final int new_feature_announcement_button = pl.lanvovio.dietandtraining.R.string.new_feature_announcement_button;
        public static final int new_feature_announcement_subtitle = pl.lanvovio.dietandtraining.R.string.new_feature_announcement_subtitle;
        public static final int new_feature_announcement_title = pl.lanvovio.dietandtraining.R.string.new_feature_announcement_title;
        /**
         * Exposed as minutesValue but backed by the breath_minutes_value string. The plural form
         * for the same count is PluralIds.minutes.
         */
        public static final int minutesValue = pl.lanvovio.dietandtraining.R.string.breath_minutes_value;
        /**
         * The value announcement's strings; AnnouncementContent returns its button id from
         * getViewType.
         */
        public static final int value_announcement_title = pl.lanvovio.dietandtraining.R.string.value_announcement_title;
        public static final int value_announcement_subtitle = pl.lanvovio.dietandtraining.R.string.value_announcement_subtitle;
        public static final int value_announcement_button = pl.lanvovio.dietandtraining.R.string.value_announcement_button;
        public static final int value_announcement_screen_title = pl.lanvovio.dietandtraining.R.string.value_announcement_screen_title;
        /**
         * The secondary value announcement, the only one with a second button string.
         */
        public static final int secondary_value_announcement_title = pl.lanvovio.dietandtraining.R.string.secondary_value_announcement_title;
        public static final int secondary_value_announcement_subtitle = pl.lanvovio.dietandtraining.R.string.secondary_value_announcement_subtitle;
        public static final int secondary_value_announcement_button = pl.lanvovio.dietandtraining.R.string.secondary_value_announcement_button;
        public static final int secondary_value_announcement_screen_title = pl.lanvovio.dietandtraining.R.string.secondary_value_announcement_screen_title;
        public static final int secondary_value_announcement_second_button = pl.lanvovio.dietandtraining.R.string.secondary_value_announcement_second_button;
        public static final int zalsaRexTitle = pl.lanvovio.dietandtraining.R.string.zalsaRexTitle;
        /**
         * Its theme and system bar colour are held in StyleIds and ColorIds2.
         */
        public static final int achievements_announcement_screen_title = pl.lanvovio.dietandtraining.R.string.achievements_announcement_screen_title;
        // The filter results' program rows (app.program.ui.ProgramListAdapter).
        public static final int minDaysPerWeekLabel = pl.lanvovio.dietandtraining.R.string.MIN_DAYS_TEXT;
        public static final int lengthWeeksLabel = pl.lanvovio.dietandtraining.R.string.LENGTH_WEEKS_TEXT;
        // The filter screen's equipment rows (selrara.EquipmentFilterViewHolder).
        public static final int defaultEquipmentName = pl.lanvovio.dietandtraining.R.string.defaultEquipmentName;
    }

    /** Ids the share screen's activity reads through this name. */
    public static final class ViewIds {
        private ViewIds() {}

        /**
         * An R.id, unlike the resource kinds held by the other holders.
         */
        public static final int fragmentContainer = pl.lanvovio.dietandtraining.R.id.fragmentContainer;
    }

    /** The share screen's status bar flag (a bool resource) read through this name. */
    public static final class ColorIds {
        private ColorIds() {}

        /**
         * The holder is named ColorIds, but this id is an R.bool and must be read as a boolean.
         */
        public static final int lightStatusBar = pl.lanvovio.dietandtraining.R.bool.lightStatusBar;
    }

    /** The share screen's layout (FragmentHostBinding2's) read through this name. */
    public static final class LayoutIds {
        private LayoutIds() {}

        /**
         * activityZalsaRex resolves to the activity_compliments layout; the field name and the
         * resource name differ.
         */
        public static final int activityZalsaRex = pl.lanvovio.dietandtraining.R.layout.activity_compliments;
        // The programs list's grouped category row (app.program.ui.ProgramsGroupAdapter).
        public static final int groupedCategoryItem = pl.lanvovio.dietandtraining.R.layout.item_training_category_group_list;
        // The achievements announcement (achievement.AchievementsFragment).
        public static final int fragmentAchievements = pl.lanvovio.dietandtraining.R.layout.fragment_achievement_new;
        /**
         * The basic program item layout, read as programCard.
         */
        public static final int programCard = pl.lanvovio.dietandtraining.R.layout.item_program_basic;
        // The filter screen's rows (selrara adapters).
        public static final int equipmentFilterItem = pl.lanvovio.dietandtraining.R.layout.item_training_filters_equipment;
        /**
         * The instructor row and the plain label row, used alongside the equipment row above.
         */
        public static final int instructorFilterItem = pl.lanvovio.dietandtraining.R.layout.item_training_filter_instructor;
        public static final int labelFilterItem = pl.lanvovio.dietandtraining.R.layout.item_training_filter;
    }

    /** Images the announcements read through this name. */
    public static final class BodyImages {
        private BodyImages() {}

        /**
         * The new-feature announcement's image, paired with its strings in ResourceIds.
         */
        public static final int new_feature_announcement_image = pl.lanvovio.dietandtraining.R.drawable.new_feature_announcement_image;
        /**
         * Returned by AnnouncementContent.getMinWidth for every AnnouncementContent.
         */
        public static final int value_announcement_image = pl.lanvovio.dietandtraining.R.drawable.value_announcement_image;
        /**
         * The secondary value announcement's image.
         */
        public static final int secondary_value_announcement_image = pl.lanvovio.dietandtraining.R.drawable.secondary_value_announcement_image;
    }

    /** The achievements announcement's theme (AchievementsAnnouncementAction). */
    public static final class StyleIds {
        private StyleIds() {}

        public static final int achievements_announcement_style = pl.lanvovio.dietandtraining.R.style.achievements_announcement_style;
    }

    /** The achievements announcement's system bars colour (AchievementsAnnouncementAction). */
    public static final class ColorIds2 {
        private ColorIds2() {}

        public static final int achievements_announcement_layout = pl.lanvovio.dietandtraining.R.color.achievements_announcement_layout;
    }

    /** Plurals the breath configurator's variants read through this name. */
    public static final class PluralIds {
        private PluralIds() {}

        /**
         * A plurals id that needs a quantity; for example, getQuantityString(minutes, 5, 5) gives
         * the form for five.
         */
        public static final int minutes = pl.lanvovio.dietandtraining.R.plurals.breath_minutes;
    }

    /** Dimensions the breath configurator reads through this name. */
    public static final class DimenIds {
        private DimenIds() {}

        /**
         * A dimension id; resolve it through Resources to get pixels.
         */
        public static final int variantItemWidth = pl.lanvovio.dietandtraining.R.dimen.breath_variant_item_width;
    }
}
