/*
 * Holds view ids copied from R in two groups. The first holds ids the binding classes use to find
 * views in inflated layouts. The second holds ids other classes use for containers, menu items and
 * filter choices. Every field is only an int, so one id can be declared in several layouts, and a
 * lookup finds the view in whichever layout it searches.
 */
package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class ViewIds {
    /**
     * The private constructor makes this a holder of constants only.
     */
    private ViewIds() {}

    /**
     * Fields are listed roughly alphabetically, not by layout, so neighbours need not share a
     * screen. The Java name can change freely. If the R name on the right is removed from every
     * layout that declares it, R loses it and this class stops compiling.
     */
    public static final int actionButton = pl.lanvovio.dietandtraining.R.id.actionButton;
    public static final int actionIcon = pl.lanvovio.dietandtraining.R.id.actionIcon;
    public static final int actionSubtitle = pl.lanvovio.dietandtraining.R.id.actionSubtitle;
    public static final int actionTitle = pl.lanvovio.dietandtraining.R.id.actionTitle;
    public static final int appBar = pl.lanvovio.dietandtraining.R.id.appBar;
    public static final int bottomNav = pl.lanvovio.dietandtraining.R.id.bottomNav;
    /**
     * The seven card ids are independent, so each part of a card is found through its own field.
     */
    public static final int cardBottom = pl.lanvovio.dietandtraining.R.id.cardBottom;
    public static final int cardDivider = pl.lanvovio.dietandtraining.R.id.cardDivider;
    public static final int cardImage = pl.lanvovio.dietandtraining.R.id.cardImage;
    public static final int cardPrimaryText = pl.lanvovio.dietandtraining.R.id.cardPrimaryText;
    public static final int cardSubtitle = pl.lanvovio.dietandtraining.R.id.cardSubtitle;
    public static final int cardTitle = pl.lanvovio.dietandtraining.R.id.cardTitle;
    public static final int cardTop = pl.lanvovio.dietandtraining.R.id.cardTop;
    /**
     * divider and dividerView are two different ids. A view is found only through the one its
     * layout declares.
     */
    public static final int divider = pl.lanvovio.dietandtraining.R.id.divider;
    public static final int dividerView = pl.lanvovio.dietandtraining.R.id.dividerView;
    /**
     * fragmentHost, fragmentContainer, fragment_container, container and workout_container are all
     * different ids despite their close names. Each must be used with the layout that declares it.
     */
    public static final int fragmentHost = pl.lanvovio.dietandtraining.R.id.fragmentHost;
    public static final int frame = pl.lanvovio.dietandtraining.R.id.frame;
    public static final int iconImage = pl.lanvovio.dietandtraining.R.id.iconImage;
    public static final int imageBottom = pl.lanvovio.dietandtraining.R.id.imageBottom;
    public static final int imageTop = pl.lanvovio.dietandtraining.R.id.imageTop;
    public static final int innerLayout = pl.lanvovio.dietandtraining.R.id.innerLayout;
    /**
     * label1 to label7 are seven independent ids, so code handling them together has to list all
     * seven.
     */
    public static final int label1 = pl.lanvovio.dietandtraining.R.id.label1;
    public static final int label2 = pl.lanvovio.dietandtraining.R.id.label2;
    public static final int label3 = pl.lanvovio.dietandtraining.R.id.label3;
    public static final int label4 = pl.lanvovio.dietandtraining.R.id.label4;
    public static final int label5 = pl.lanvovio.dietandtraining.R.id.label5;
    public static final int label6 = pl.lanvovio.dietandtraining.R.id.label6;
    public static final int label7 = pl.lanvovio.dietandtraining.R.id.label7;
    /**
     * These four are separate from the numbered labels above.
     */
    public static final int labelBottom = pl.lanvovio.dietandtraining.R.id.labelBottom;
    public static final int labelLeft = pl.lanvovio.dietandtraining.R.id.labelLeft;
    public static final int labelRight = pl.lanvovio.dietandtraining.R.id.labelRight;
    public static final int labelTop = pl.lanvovio.dietandtraining.R.id.labelTop;
    public static final int modelTitle = pl.lanvovio.dietandtraining.R.id.modelTitle;
    public static final int recyclerView = pl.lanvovio.dietandtraining.R.id.recyclerView;
    public static final int rowButton = pl.lanvovio.dietandtraining.R.id.rowButton;
    public static final int scrollView = pl.lanvovio.dietandtraining.R.id.scrollView;
    public static final int sideFrame = pl.lanvovio.dietandtraining.R.id.sideFrame;
    public static final int statusText = pl.lanvovio.dietandtraining.R.id.statusText;
    public static final int title = pl.lanvovio.dietandtraining.R.id.title;

    // Read by the app's other classes; ids from R.
    public static final int actionEditWorkout = pl.lanvovio.dietandtraining.R.id.actionEditWorkout;
    public static final int actionSave = pl.lanvovio.dietandtraining.R.id.actionSave;
    public static final int action_workout_details = pl.lanvovio.dietandtraining.R.id.action_workout_details;
    public static final int badgeLayer = pl.lanvovio.dietandtraining.R.id.badgeLayer;
    public static final int container = pl.lanvovio.dietandtraining.R.id.container;
    /**
     * By name, the filter ids form three groups: count with three levels, difficulty with three,
     * and duration with four (low, low_medium, medium_high, high). Nothing in this class ties a
     * group together, so code handling a group lists each id.
     */
    public static final int filter_count_high = pl.lanvovio.dietandtraining.R.id.filter_count_high;
    public static final int filter_count_low = pl.lanvovio.dietandtraining.R.id.filter_count_low;
    public static final int filter_count_medium = pl.lanvovio.dietandtraining.R.id.filter_count_medium;
    public static final int filter_difficulty_easy = pl.lanvovio.dietandtraining.R.id.filter_difficulty_easy;
    public static final int filter_difficulty_hard = pl.lanvovio.dietandtraining.R.id.filter_difficulty_hard;
    public static final int filter_difficulty_medium = pl.lanvovio.dietandtraining.R.id.filter_difficulty_medium;
    public static final int filter_duration_high = pl.lanvovio.dietandtraining.R.id.filter_duration_high;
    public static final int filter_duration_low = pl.lanvovio.dietandtraining.R.id.filter_duration_low;
    public static final int filter_duration_low_medium = pl.lanvovio.dietandtraining.R.id.filter_duration_low_medium;
    public static final int filter_duration_medium_high = pl.lanvovio.dietandtraining.R.id.filter_duration_medium_high;
    public static final int flSpotifyContainer = pl.lanvovio.dietandtraining.R.id.flSpotifyContainer;
    public static final int fragmentContainer = pl.lanvovio.dietandtraining.R.id.fragmentContainer;
    public static final int fragment_container = pl.lanvovio.dietandtraining.R.id.fragment_container;
    public static final int h1 = pl.lanvovio.dietandtraining.R.id.h1;
    public static final int home_program_training_filters_apply = pl.lanvovio.dietandtraining.R.id.home_program_training_filters_apply;
    public static final int planContainer = pl.lanvovio.dietandtraining.R.id.planContainer;
    /**
     * The field and R names differ here, since the id is first_container. A search by either name
     * alone finds only part of its uses.
     */
    public static final int playerFragmentContainer = pl.lanvovio.dietandtraining.R.id.first_container; // activity_mindfulness_player's container
    public static final int syncMenuItem = pl.lanvovio.dietandtraining.R.id.syncMenuItem;
    public static final int workout_container = pl.lanvovio.dietandtraining.R.id.workout_container;
    public static final int workout_details_container = pl.lanvovio.dietandtraining.R.id.workout_details_container;
    // progress_dialog's views (LoadingBinding).
    public static final int progressText = pl.lanvovio.dietandtraining.R.id.progressText;
    /**
     * Both progress ids must stay declared in that layout for the lookups there to find their
     * views.
     */
    public static final int progressIndicator = pl.lanvovio.dietandtraining.R.id.progressIndicator;
}
