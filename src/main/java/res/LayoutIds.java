/*
 * Gives this package's callers layout ids, each copied from R.layout. Most names here equal their
 * layout's name, and a handful map to other layouts, such as pregnancy alert, stream player and
 * calendar items.
 */
package res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    private LayoutIds() {}

    /**
     * action_button and button_check lead to pregnancy alert pieces (pregnancy_alert_button and
     * pregnancy_alert_footer_checkbox), not to generic buttons.
     */
    public static final int action_button = pl.lanvovio.dietandtraining.R.layout.pregnancy_alert_button;
    public static final int button_check = pl.lanvovio.dietandtraining.R.layout.pregnancy_alert_footer_checkbox;
    public static final int card_layout = pl.lanvovio.dietandtraining.R.layout.item_pricing_template_1_bar;
    public static final int day_plan = pl.lanvovio.dietandtraining.R.layout.day_plan;
    public static final int exercise_card = pl.lanvovio.dietandtraining.R.layout.item_program_day;
    public static final int exercise_player = pl.lanvovio.dietandtraining.R.layout.fragment_player;
    public static final int image_action = pl.lanvovio.dietandtraining.R.layout.image_action;
    public static final int layout_player_pause_options = pl.lanvovio.dietandtraining.R.layout.layout_player_pause_options;
    public static final int layout_player_subtitles = pl.lanvovio.dietandtraining.R.layout.layout_player_subtitles;
    public static final int layout_toolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
    public static final int list_with_toolbar = pl.lanvovio.dietandtraining.R.layout.list_with_toolbar;
    /**
     * player_controls resolves to fragment_stream_player here but to
     * fragment_mindfulness_fullscreen_player in app.LayoutIds. player_pause leads to
     * fragment_breath_compliments.
     */
    public static final int player_controls = pl.lanvovio.dietandtraining.R.layout.fragment_stream_player;
    public static final int player_pause = pl.lanvovio.dietandtraining.R.layout.fragment_breath_compliments;
    public static final int player_quality_sheet = pl.lanvovio.dietandtraining.R.layout.player_quality_sheet;
    public static final int recycler_list = pl.lanvovio.dietandtraining.R.layout.recycler_list;
    public static final int search_field = pl.lanvovio.dietandtraining.R.layout.view_editext_errorable_register;
    /**
     * single_button inflates item_calendar_no_subscription, a whole calendar row.
     */
    public static final int single_button = pl.lanvovio.dietandtraining.R.layout.item_calendar_no_subscription;
    public static final int view_intermittent_fasting_counter_notification_info = pl.lanvovio.dietandtraining.R.layout.view_intermittent_fasting_counter_notification_info;
    public static final int view_next_exercise = pl.lanvovio.dietandtraining.R.layout.view_next_exercise;
}
