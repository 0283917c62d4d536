/*
 * Supplies layout ids under camelCase names to this package's callers, each copied from R.layout;
 * most of the names do not match the layout they lead to.
 */
package resources;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    private LayoutIds() {}

    /**
     * cardItem is item_live, while cardListItem is fragment_mindfulness_mini_audio_player; similar
     * names here do not mean related layouts.
     */
    public static final int cardItem = pl.lanvovio.dietandtraining.R.layout.item_live;
    public static final int cardListItem = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_mini_audio_player;
    public static final int detailLayout = pl.lanvovio.dietandtraining.R.layout.fragment_pricing_template_1;
    public static final int footerTextLayout = pl.lanvovio.dietandtraining.R.layout.pregnancy_alert_header;
    public static final int headerTextLayout = pl.lanvovio.dietandtraining.R.layout.item_training_notification_simple_text;
    public static final int itemTextLayout = pl.lanvovio.dietandtraining.R.layout.item_exercise_group;
    /**
     * layoutNetworkError and layoutToolbar are the two names that match their layouts, and both
     * ids also sit in other LayoutIds tables under snake_case names.
     */
    public static final int layoutNetworkError = pl.lanvovio.dietandtraining.R.layout.layout_network_error;
    public static final int layoutToolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
    public static final int list = pl.lanvovio.dietandtraining.R.layout.item_program_week;
    public static final int lottieState = pl.lanvovio.dietandtraining.R.layout.fragment_breath_intro;
    /**
     * mealItemLayout leads to fragment_breath_instructions and lottieState to
     * fragment_breath_intro, both breathing screens.
     */
    public static final int mealItemLayout = pl.lanvovio.dietandtraining.R.layout.fragment_breath_instructions;
    public static final int onboardingLayout = pl.lanvovio.dietandtraining.R.layout.activity_onboarding;
    public static final int playerFragment = pl.lanvovio.dietandtraining.R.layout.fragment_music_player;
    public static final int results = pl.lanvovio.dietandtraining.R.layout.fragment_pricing_template_2;
    public static final int screenLayout = pl.lanvovio.dietandtraining.R.layout.activity_announcement;
    public static final int splash = pl.lanvovio.dietandtraining.R.layout.activity_onboarding_loading;
    public static final int stats = pl.lanvovio.dietandtraining.R.layout.item_training_notification_timer;
    /**
     * text inflates pregnancy_alert_info.
     */
    public static final int text = pl.lanvovio.dietandtraining.R.layout.pregnancy_alert_info;
}
