/*
 * Holds drawable ids from the app's generated R in three groups. The first group has card,
 * highlight and progress states with a few icons, the second has the app bar's icons, and the
 * third has the rest in alphabetical order. Each value is an id to pass to a drawable lookup such
 * as ContextCompat.getDrawable, not a drawable itself; the one exception is noted below. The
 * private constructor keeps the holder from being instantiated.
 */
package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class BodyImages {
    private BodyImages() {}

    /**
     * Paired with cardSelected; the highlight and progress entries below follow the same default
     * and selected pairing.
     */
    public static final int cardDefault = pl.lanvovio.dietandtraining.R.drawable.cardDefault;
    public static final int cardSelected = pl.lanvovio.dietandtraining.R.drawable.cardSelected;
    /**
     * default_icon, trial_icon and the progress entries keep snake_case names that match their
     * resource names.
     */
    public static final int default_icon = pl.lanvovio.dietandtraining.R.drawable.default_icon;
    public static final int highlightDefault = pl.lanvovio.dietandtraining.R.drawable.highlightDefault;
    public static final int highlightSelected = pl.lanvovio.dietandtraining.R.drawable.highlightSelected;
    public static final int progress_default = pl.lanvovio.dietandtraining.R.drawable.progress_default;
    public static final int progress_selected = pl.lanvovio.dietandtraining.R.drawable.progress_selected;
    public static final int trial_icon = pl.lanvovio.dietandtraining.R.drawable.trial_icon;

    // Read by AppBarView.
    public static final int backIcon = pl.lanvovio.dietandtraining.R.drawable.backIcon;
    /**
     * closeIcon sits beside backIcon for the same reader.
     */
    public static final int closeIcon = pl.lanvovio.dietandtraining.R.drawable.closeIcon;

    // Read by the app's other classes; ids from R.
    public static final int achievementsIcon = pl.lanvovio.dietandtraining.R.drawable.achievementsIcon;
    /**
     * alternativeExhaleSeconds and defaultExhaleSeconds are drawable ids, not numbers of seconds.
     */
    public static final int alternativeExhaleSeconds = pl.lanvovio.dietandtraining.R.drawable.alternativeExhaleSeconds;
    /**
     * buttonBackground, clientButtonBackground, facebookButtonBackground and
     * pricingButtonBackground are separate background drawables, one for each kind of button.
     */
    public static final int buttonBackground = pl.lanvovio.dietandtraining.R.drawable.buttonBackground;
    public static final int clearIcon = pl.lanvovio.dietandtraining.R.drawable.clearIcon;
    public static final int clientButtonBackground = pl.lanvovio.dietandtraining.R.drawable.clientButtonBackground;
    public static final int clientIcon = pl.lanvovio.dietandtraining.R.drawable.clientIcon;
    public static final int completedIcon = pl.lanvovio.dietandtraining.R.drawable.completedIcon;
    /**
     * confettiShape1 and confettiShape2 are separate drawables, so code that draws both needs each
     * id.
     */
    public static final int confettiShape1 = pl.lanvovio.dietandtraining.R.drawable.confettiShape1;
    public static final int confettiShape2 = pl.lanvovio.dietandtraining.R.drawable.confettiShape2;
    public static final int contactIcon = pl.lanvovio.dietandtraining.R.drawable.contactIcon;
    /**
     * The custom, short, medium and long interval body images and repeatedSetsBodyImage are
     * separate drawables, listed alphabetically rather than by length.
     */
    public static final int customIntervalBodyImage = pl.lanvovio.dietandtraining.R.drawable.customIntervalBodyImage;
    public static final int defaultExhaleSeconds = pl.lanvovio.dietandtraining.R.drawable.defaultExhaleSeconds;
    /**
     * defaultPlaceholder and mediaPlaceholder are two distinct placeholder drawables.
     */
    public static final int defaultPlaceholder = pl.lanvovio.dietandtraining.R.drawable.defaultPlaceholder;
    /**
     * defaultWorkoutText is a drawable, as are the workout*Text entries below, so each of these
     * texts is an image, not a string.
     */
    public static final int defaultWorkoutText = pl.lanvovio.dietandtraining.R.drawable.defaultWorkoutText;
    public static final int divider = pl.lanvovio.dietandtraining.R.drawable.divider;
    public static final int facebookButtonBackground = pl.lanvovio.dietandtraining.R.drawable.facebookButtonBackground;
    public static final int facebookIcon = pl.lanvovio.dietandtraining.R.drawable.facebookIcon;
    /**
     * femaleBody and maleBody are separate body drawables.
     */
    public static final int femaleBody = pl.lanvovio.dietandtraining.R.drawable.femaleBody;
    public static final int hydrationIcon = pl.lanvovio.dietandtraining.R.drawable.hydrationIcon;
    /**
     * The three difficulty icons; AttrIds holds the difficultyEasy, difficultyMedium and
     * difficultyHard attributes that go with them.
     */
    public static final int ic_difficulty_easy = pl.lanvovio.dietandtraining.R.drawable.ic_difficulty_easy;
    public static final int ic_difficulty_hard = pl.lanvovio.dietandtraining.R.drawable.ic_difficulty_hard;
    public static final int ic_difficulty_medium = pl.lanvovio.dietandtraining.R.drawable.ic_difficulty_medium;
    /**
     * The player's pause and play icons. notificationPauseIcon and notificationPlayIcon below are
     * separate drawables for the notification.
     */
    public static final int ic_player_pause = pl.lanvovio.dietandtraining.R.drawable.ic_player_pause;
    public static final int ic_player_play = pl.lanvovio.dietandtraining.R.drawable.ic_player_play;
    /**
     * One icon for each settings row, all prefixed ic_settings_.
     */
    public static final int ic_settings_access = pl.lanvovio.dietandtraining.R.drawable.ic_settings_access;
    public static final int ic_settings_contact = pl.lanvovio.dietandtraining.R.drawable.ic_settings_contact;
    public static final int ic_settings_diet = pl.lanvovio.dietandtraining.R.drawable.ic_settings_diet;
    public static final int ic_settings_general = pl.lanvovio.dietandtraining.R.drawable.ic_settings_general;
    public static final int ic_settings_info = pl.lanvovio.dietandtraining.R.drawable.ic_settings_info;
    public static final int ic_settings_messages = pl.lanvovio.dietandtraining.R.drawable.ic_settings_messages;
    public static final int ic_settings_more_info = pl.lanvovio.dietandtraining.R.drawable.ic_settings_more_info;
    public static final int ic_settings_payment_info = pl.lanvovio.dietandtraining.R.drawable.ic_settings_payment_info;
    public static final int ic_settings_pricing = pl.lanvovio.dietandtraining.R.drawable.ic_settings_pricing;
    public static final int ic_settings_privacy_policy = pl.lanvovio.dietandtraining.R.drawable.ic_settings_privacy_policy;
    public static final int ic_settings_terms = pl.lanvovio.dietandtraining.R.drawable.ic_settings_terms;
    public static final int ic_settings_training_reminders = pl.lanvovio.dietandtraining.R.drawable.ic_settings_training_reminders;
    public static final int infoIcon = pl.lanvovio.dietandtraining.R.drawable.infoIcon;
    /**
     * l_stopwatch_white keeps its resource name as it stands.
     */
    public static final int l_stopwatch_white = pl.lanvovio.dietandtraining.R.drawable.l_stopwatch_white;
    public static final int longIntervalBodyImage = pl.lanvovio.dietandtraining.R.drawable.longIntervalBodyImage;
    public static final int maleBody = pl.lanvovio.dietandtraining.R.drawable.maleBody;
    public static final int measurementsIcon = pl.lanvovio.dietandtraining.R.drawable.measurementsIcon;
    public static final int mediaPlaceholder = pl.lanvovio.dietandtraining.R.drawable.mediaPlaceholder;
    public static final int mediumIntervalBodyImage = pl.lanvovio.dietandtraining.R.drawable.mediumIntervalBodyImage;
    public static final int navigationBack = pl.lanvovio.dietandtraining.R.drawable.navigationBack;
    /**
     * notificationChannelName is an R.string id and the only non-drawable here, so resolve it with
     * getString; a drawable lookup will not yield a drawable.
     */
    public static final int notificationChannelName = pl.lanvovio.dietandtraining.R.string.notificationChannelName;
    /**
     * The notification's pause, play, small and stop icons.
     */
    public static final int notificationPauseIcon = pl.lanvovio.dietandtraining.R.drawable.notificationPauseIcon;
    public static final int notificationPlayIcon = pl.lanvovio.dietandtraining.R.drawable.notificationPlayIcon;
    public static final int notificationSmallIcon = pl.lanvovio.dietandtraining.R.drawable.notificationSmallIcon;
    public static final int notificationStopIcon = pl.lanvovio.dietandtraining.R.drawable.notificationStopIcon;
    /**
     * playIcon is a separate drawable from ic_player_play and notificationPlayIcon.
     */
    public static final int playIcon = pl.lanvovio.dietandtraining.R.drawable.playIcon;
    public static final int pricingButtonBackground = pl.lanvovio.dietandtraining.R.drawable.pricingButtonBackground;
    public static final int repeatedSetsBodyImage = pl.lanvovio.dietandtraining.R.drawable.repeatedSetsBodyImage;
    public static final int shortIntervalBodyImage = pl.lanvovio.dietandtraining.R.drawable.shortIntervalBodyImage;
    /**
     * tipOne to tipFour are in alphabetical order, not numeric order.
     */
    public static final int tipFour = pl.lanvovio.dietandtraining.R.drawable.tipFour;
    public static final int tipOne = pl.lanvovio.dietandtraining.R.drawable.tipOne;
    public static final int tipThree = pl.lanvovio.dietandtraining.R.drawable.tipThree;
    public static final int tipTwo = pl.lanvovio.dietandtraining.R.drawable.tipTwo;
    /**
     * Each workout state (completed, not completed, planned) has both an icon drawable and a text
     * drawable.
     */
    public static final int workoutCompletedIcon = pl.lanvovio.dietandtraining.R.drawable.workoutCompletedIcon;
    public static final int workoutCompletedText = pl.lanvovio.dietandtraining.R.drawable.workoutCompletedText;
    public static final int workoutNotCompletedIcon = pl.lanvovio.dietandtraining.R.drawable.workoutNotCompletedIcon;
    public static final int workoutNotCompletedText = pl.lanvovio.dietandtraining.R.drawable.workoutNotCompletedText;
    public static final int workoutPlannedIcon = pl.lanvovio.dietandtraining.R.drawable.workoutPlannedIcon;
    public static final int workoutPlannedText = pl.lanvovio.dietandtraining.R.drawable.workoutPlannedText;
    /**
     * workout_completed2 and workout_not_planned keep snake_case names and have no matching text
     * drawable here.
     */
    public static final int workout_completed2 = pl.lanvovio.dietandtraining.R.drawable.workout_completed2;
    public static final int workout_not_planned = pl.lanvovio.dietandtraining.R.drawable.workout_not_planned;
}
