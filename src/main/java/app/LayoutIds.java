/*
 * Maps a set of names to layout resource ids, so callers refer to layouts through these constants
 * rather than through R directly. Each field copies one R.layout value. A name and the layout it
 * points at often differ, and several names can share one layout.
 */
package app;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    /**
     * Private and never called; the class only holds static fields.
     */
    private LayoutIds() {}

    /**
     * Values must come from R, because the build assigns resource ids and they can change between
     * builds; a typed-in number would go stale.
     */
    public static final int appBarLayout = pl.lanvovio.dietandtraining.R.layout.app_bar_layout;
    /**
     * A name says nothing about its layout here: actionBar inflates
     * dialog_fragment_measurement_add, so changing the right-hand side changes what every reader
     * of actionBar inflates.
     */
    public static final int actionBar = pl.lanvovio.dietandtraining.R.layout.dialog_fragment_measurement_add;
    public static final int button_container = pl.lanvovio.dietandtraining.R.layout.item_training_category_filtering;
    public static final int buttonsLayout = pl.lanvovio.dietandtraining.R.layout.activity_reminders_popup;
    public static final int countList = pl.lanvovio.dietandtraining.R.layout.item_training_category_universal;
    public static final int dialogButtons = pl.lanvovio.dietandtraining.R.layout.item_calendar_training;
    public static final int empty_layout = pl.lanvovio.dietandtraining.R.layout.item_calendar_empty;
    public static final int frameText = pl.lanvovio.dietandtraining.R.layout.live_training_equipment_view_layout;
    public static final int header = pl.lanvovio.dietandtraining.R.layout.item_calendar_day;
    public static final int imageOnly = pl.lanvovio.dietandtraining.R.layout.fragment_splash;
    public static final int inflated_card = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_wide;
    public static final int progressButton = pl.lanvovio.dietandtraining.R.layout.view_workout_buttons;
    public static final int itemHeader = pl.lanvovio.dietandtraining.R.layout.item_workout;
    public static final int constraintImage = pl.lanvovio.dietandtraining.R.layout.item_share_capture_image;
    public static final int listItem = pl.lanvovio.dietandtraining.R.layout.item_calendar_event;
    /**
     * layoutToolbar and layout_toolbar hold the same id, so callers of either inflate
     * layout_toolbar; retargeting one leaves the other as it is.
     */
    public static final int layoutToolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
    public static final int layout_toolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
    public static final int main = pl.lanvovio.dietandtraining.R.layout.fragment_main;
    public static final int mainTabs = pl.lanvovio.dietandtraining.R.layout.view_activity;
    public static final int playerScreen = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_sleep_player;
    /**
     * The LayoutIds class in package res maps player_controls to fragment_stream_player, so which
     * import a caller uses decides which layout it gets.
     */
    public static final int player_controls = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_fullscreen_player;
    public static final int productCard = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_wide_detailed;
    public static final int profile_card = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_live;
    public static final int recyclerList = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_list;
    public static final int stat_card = pl.lanvovio.dietandtraining.R.layout.item_access_subscription;
    public static final int text_item = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_label;
    public static final int textCard = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_archived_live;
    public static final int toolbar_container = pl.lanvovio.dietandtraining.R.layout.fragment_single_workout;
}
