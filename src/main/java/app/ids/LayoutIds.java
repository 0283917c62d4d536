/*
 * Holds another table of layout ids under snake_case names, copied from R.layout; a few names
 * match their layout's name, and most do not.
 */
package app.ids;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    /**
     * Private, so the class is never instantiated.
     */
    private LayoutIds() {}

    /**
     * button_text resolves to a whole calendar item layout, item_calendar_schedule_training, not
     * to a single view.
     */
    public static final int button_text = pl.lanvovio.dietandtraining.R.layout.item_calendar_schedule_training;
    public static final int button_panel = pl.lanvovio.dietandtraining.R.layout.layout_webview_error;
    public static final int chart_card = pl.lanvovio.dietandtraining.R.layout.view_activity_chart;
    public static final int content_frame = pl.lanvovio.dietandtraining.R.layout.activity_web_view;
    public static final int equipment_details = pl.lanvovio.dietandtraining.R.layout.fragment_live_details;
    public static final int icon_label = pl.lanvovio.dietandtraining.R.layout.view_filter_set;
    /**
     * Shares its id with layout_program_settings in app.res, while program_settings below points
     * at fragment_workout_settings; the two names are not interchangeable.
     */
    public static final int layout_program_settings = pl.lanvovio.dietandtraining.R.layout.layout_program_settings;
    /**
     * The same layout_toolbar id also appears under this name in app and res, and as layoutToolbar
     * in app and resources.
     */
    public static final int layout_toolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
    public static final int message_badge = pl.lanvovio.dietandtraining.R.layout.message_badge;
    public static final int program_settings = pl.lanvovio.dietandtraining.R.layout.fragment_workout_settings;
    public static final int progress_list = pl.lanvovio.dietandtraining.R.layout.item_workout_category;
    public static final int settings_screen = pl.lanvovio.dietandtraining.R.layout.fragment_reminders_settings;
    public static final int single_text = pl.lanvovio.dietandtraining.R.layout.item_workout_info;
    public static final int text_pair = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_featured_category_header;
    public static final int toolbar_only = pl.lanvovio.dietandtraining.R.layout.view_app_bar;
    public static final int toolbar_row = pl.lanvovio.dietandtraining.R.layout.fragment_reminders;
    public static final int training_summary = pl.lanvovio.dietandtraining.R.layout.fragment_purpose;
}
