/*
 * Forwards the app's R and BR ids under the names the binding classes use, with one nested class
 * per kind: variable ids, colours, layouts, plurals, strings and views. Each field only copies its
 * R or BR value, so changing a right-hand side moves every reader at once. LayoutIds names each
 * field for what its readers call it, not after the layout file it points at; the layout a reader
 * gets is always the one named on the right.
 */
package app.databinding;

/** Resource and variable ids the binding classes read through this name, each set from the app's R and BR. */
public final class AppIds {
    /**
     * No instances: the class and each nested class have only a private constructor and static
     * constants.
     */
    private AppIds() {}

    /**
     * BR ids of data-binding variables. setVariable compares the id it is handed with these and
     * refuses an unknown one with false, as ActionButtonBinding does for every id.
     */
    public static final class BindingIds {
        private BindingIds() {}

        public static final int imageModel = pl.lanvovio.dietandtraining.BR.imageModel;
        /**
         * A BR id belongs to a variable name, not to a layout, so item serves every layout that
         * declares a variable called item.
         */
        public static final int item = pl.lanvovio.dietandtraining.BR.item;
        public static final int presenter = pl.lanvovio.dietandtraining.BR.presenter;
        public static final int trainingDay = pl.lanvovio.dietandtraining.BR.trainingDay;
    }

    /**
     * Ids of colour resources, not colours: each still needs resolving through a Context or
     * Resources before it can paint anything.
     */
    public static final class ColorIds {
        private ColorIds() {}

        public static final int colorDeselected = pl.lanvovio.dietandtraining.R.color.colorDeselected;
        public static final int colorSelected = pl.lanvovio.dietandtraining.R.color.colorSelected;
    }

    /**
     * Layout ids for inflating and binding. This class is not api.operations.LayoutIds, which
     * TrainingPlanFragment and ActionsBinding import, so a file's import decides which set of
     * names it sees.
     */
    public static final class LayoutIds {
        private LayoutIds() {}

        /**
         * actionCard gives item_training_notification_join_program; renaming a field here means
         * every reader must follow, while the layout it gives stays the same.
         */
        public static final int actionCard = pl.lanvovio.dietandtraining.R.layout.item_training_notification_join_program;
        public static final int actionsLayout = pl.lanvovio.dietandtraining.R.layout.fragment_announcement;
        /**
         * activityItem, avatarItem and cardItem all point at item_ layout files, unlike most
         * fields here, which point at fragment_ files.
         */
        public static final int activityItem = pl.lanvovio.dietandtraining.R.layout.item_exercise;
        public static final int avatarItem = pl.lanvovio.dietandtraining.R.layout.item_mindfulness_square;
        public static final int cardItem = pl.lanvovio.dietandtraining.R.layout.item_calendar_day_off_mindfulness;
        public static final int cardList = pl.lanvovio.dietandtraining.R.layout.view_profile_achievements;
        public static final int detailsLayout = pl.lanvovio.dietandtraining.R.layout.fragment_stream_finished;
        public static final int imageItem = pl.lanvovio.dietandtraining.R.layout.fragment_pricing_loading;
        /**
         * loadingList gives pregnancy_alert_fragment, so code that inflates it gets that layout,
         * whatever the field's name suggests.
         */
        public static final int loadingList = pl.lanvovio.dietandtraining.R.layout.pregnancy_alert_fragment;
        /**
         * mainScreen is activity_navigation, an activity_ file, unlike the fragment_ and item_
         * files around it.
         */
        public static final int mainScreen = pl.lanvovio.dietandtraining.R.layout.activity_navigation;
        public static final int mediaControls = pl.lanvovio.dietandtraining.R.layout.layout_player_controller;
        /**
         * networkErrorLayout is layout_network_error, a separate file from the
         * fragment_trainings_wrapper that TrainingPlanFragment inflates into its
         * NetworkErrorContainerBinding.
         */
        public static final int networkErrorLayout = pl.lanvovio.dietandtraining.R.layout.layout_network_error;
        public static final int playerControls = pl.lanvovio.dietandtraining.R.layout.fragment_breath_configurator;
        public static final int tabbedPager = pl.lanvovio.dietandtraining.R.layout.fragment_training_sections;
        public static final int videoPlayer = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_classic_player;
        /**
         * The only field whose name is its layout file's name, camel-cased:
         * view_calendar_day_legend becomes viewCalendarDayLegend.
         */
        public static final int viewCalendarDayLegend = pl.lanvovio.dietandtraining.R.layout.view_calendar_day_legend;
    }

    /**
     * Plural ids need a count: Resources.getQuantityString(id, count) picks the form for that
     * count, so 1 and 5 may get different words.
     */
    public static final class PluralIds {
        private PluralIds() {}

        /**
         * getQuantityString only uses the count to choose the form; any number inside the text is
         * filled from the format arguments, so callers pass the count again there.
         */
        public static final int exercisesCount = pl.lanvovio.dietandtraining.R.plurals.exercisesCount;
    }

    /**
     * A separate StringIds from app.StringIds; the two hold different names, and both read from
     * the app's R.string.
     */
    public static final class StringIds {
        private StringIds() {}

        public static final int countFormat = pl.lanvovio.dietandtraining.R.string.countFormat;
        public static final int noItems = pl.lanvovio.dietandtraining.R.string.noItems;
    }

    /**
     * View ids, each field named exactly as its id. Data binding names a view's field after its
     * id, so these names match binding fields, such as actionButton in ActionsBinding.
     */
    public static final class ViewIds {
        private ViewIds() {}

        public static final int achievements = pl.lanvovio.dietandtraining.R.id.achievements;
        /**
         * actionButton shares its name with ActionsBinding's Button field, which that binding's
         * subclass fills from the layout.
         */
        public static final int actionButton = pl.lanvovio.dietandtraining.R.id.actionButton;
        public static final int actionImage = pl.lanvovio.dietandtraining.R.id.actionImage;
        public static final int actionLayout = pl.lanvovio.dietandtraining.R.id.actionLayout;
        public static final int animation = pl.lanvovio.dietandtraining.R.id.animation;
        public static final int appBar = pl.lanvovio.dietandtraining.R.id.appBar;
        /**
         * button shares its name with the Button that ActionButtonBinding passes up as
         * bindings[2].
         */
        public static final int button = pl.lanvovio.dietandtraining.R.id.button;
        public static final int buttonBar = pl.lanvovio.dietandtraining.R.id.buttonBar;
        public static final int calendar = pl.lanvovio.dietandtraining.R.id.calendar;
        public static final int cancelButton = pl.lanvovio.dietandtraining.R.id.cancelButton;
        public static final int card = pl.lanvovio.dietandtraining.R.id.card;
        public static final int cardView = pl.lanvovio.dietandtraining.R.id.cardView;
        public static final int checkBox = pl.lanvovio.dietandtraining.R.id.checkBox;
        public static final int checkableSubtitleText = pl.lanvovio.dietandtraining.R.id.checkableSubtitleText;
        public static final int checkableTitleText = pl.lanvovio.dietandtraining.R.id.checkableTitleText;
        public static final int closeButton = pl.lanvovio.dietandtraining.R.id.closeButton;
        public static final int community = pl.lanvovio.dietandtraining.R.id.community;
        public static final int confirmButton = pl.lanvovio.dietandtraining.R.id.confirmButton;
        public static final int container = pl.lanvovio.dietandtraining.R.id.container;
        /**
         * contentLayout shares its name with the ContentBaseBinding field through which
         * MonthHeaderBinder reaches the legend labels.
         */
        public static final int contentLayout = pl.lanvovio.dietandtraining.R.id.contentLayout;
        public static final int controlsLayout = pl.lanvovio.dietandtraining.R.id.controlsLayout;
        public static final int counterText = pl.lanvovio.dietandtraining.R.id.counterText;
        public static final int dateText = pl.lanvovio.dietandtraining.R.id.dateText;
        public static final int detailsCard = pl.lanvovio.dietandtraining.R.id.detailsCard;
        public static final int divider = pl.lanvovio.dietandtraining.R.id.divider;
        public static final int emptyText = pl.lanvovio.dietandtraining.R.id.emptyText;
        public static final int exerciseDescription = pl.lanvovio.dietandtraining.R.id.exerciseDescription;
        public static final int exerciseDuration = pl.lanvovio.dietandtraining.R.id.exerciseDuration;
        public static final int exerciseTitle = pl.lanvovio.dietandtraining.R.id.exerciseTitle;
        public static final int feed = pl.lanvovio.dietandtraining.R.id.feed;
        public static final int firstButton = pl.lanvovio.dietandtraining.R.id.firstButton;
        public static final int firstDivider = pl.lanvovio.dietandtraining.R.id.firstDivider;
        public static final int fitActivities = pl.lanvovio.dietandtraining.R.id.fitActivities;
        public static final int footerLayout = pl.lanvovio.dietandtraining.R.id.footerLayout;
        public static final int fourthDivider = pl.lanvovio.dietandtraining.R.id.fourthDivider;
        public static final int fragmentHolder = pl.lanvovio.dietandtraining.R.id.fragmentHolder;
        public static final int group = pl.lanvovio.dietandtraining.R.id.group;
        public static final int guideline = pl.lanvovio.dietandtraining.R.id.guideline;
        public static final int header = pl.lanvovio.dietandtraining.R.id.header;
        public static final int headerLayout = pl.lanvovio.dietandtraining.R.id.headerLayout;
        public static final int hydration = pl.lanvovio.dietandtraining.R.id.hydration;
        public static final int icon = pl.lanvovio.dietandtraining.R.id.icon;
        public static final int iconImage = pl.lanvovio.dietandtraining.R.id.iconImage;
        public static final int image = pl.lanvovio.dietandtraining.R.id.image;
        public static final int imageView = pl.lanvovio.dietandtraining.R.id.imageView;
        public static final int inputField = pl.lanvovio.dietandtraining.R.id.inputField;
        public static final int label = pl.lanvovio.dietandtraining.R.id.label;
        /**
         * label1 to label6 share their names with the legend labels that MonthHeaderBinder fills
         * in daysOfWeek order.
         */
        public static final int label1 = pl.lanvovio.dietandtraining.R.id.label1;
        public static final int label2 = pl.lanvovio.dietandtraining.R.id.label2;
        public static final int label3 = pl.lanvovio.dietandtraining.R.id.label3;
        public static final int label4 = pl.lanvovio.dietandtraining.R.id.label4;
        public static final int label5 = pl.lanvovio.dietandtraining.R.id.label5;
        public static final int label6 = pl.lanvovio.dietandtraining.R.id.label6;
        public static final int labelText = pl.lanvovio.dietandtraining.R.id.labelText;
        public static final int leftIcon = pl.lanvovio.dietandtraining.R.id.leftIcon;
        public static final int listView = pl.lanvovio.dietandtraining.R.id.listView;
        public static final int measurements = pl.lanvovio.dietandtraining.R.id.measurements;
        public static final int messageText = pl.lanvovio.dietandtraining.R.id.messageText;
        public static final int nameText = pl.lanvovio.dietandtraining.R.id.nameText;
        public static final int nextButton = pl.lanvovio.dietandtraining.R.id.nextButton;
        public static final int noteText = pl.lanvovio.dietandtraining.R.id.noteText;
        /**
         * overlay shares its name with the view TrainingPlanFragment shows and hides for progress,
         * and with the view ActionButtonBinding passes up as bindings[0].
         */
        public static final int overlay = pl.lanvovio.dietandtraining.R.id.overlay;
        /**
         * pager and secondPager, like tabLayout and secondTabLayout, are separate ids, so a screen
         * with two pagers finds each one by its own id.
         */
        public static final int pager = pl.lanvovio.dietandtraining.R.id.pager;
        public static final int pagerSubtitleText = pl.lanvovio.dietandtraining.R.id.pagerSubtitleText;
        public static final int pagerTitleText = pl.lanvovio.dietandtraining.R.id.pagerTitleText;
        public static final int playButton = pl.lanvovio.dietandtraining.R.id.playButton;
        public static final int playerView = pl.lanvovio.dietandtraining.R.id.playerView;
        public static final int previousButton = pl.lanvovio.dietandtraining.R.id.previousButton;
        public static final int primaryFragment = pl.lanvovio.dietandtraining.R.id.primaryFragment;
        public static final int progressBar = pl.lanvovio.dietandtraining.R.id.progressBar;
        public static final int progressIndicator = pl.lanvovio.dietandtraining.R.id.progressIndicator;
        /**
         * recycler and recyclerView are two different ids, and a lookup by one never finds a view
         * that carries the other.
         */
        public static final int recycler = pl.lanvovio.dietandtraining.R.id.recycler;
        public static final int recyclerView = pl.lanvovio.dietandtraining.R.id.recyclerView;
        public static final int rightIcon = pl.lanvovio.dietandtraining.R.id.rightIcon;
        public static final int rootLayout = pl.lanvovio.dietandtraining.R.id.rootLayout;
        public static final int secondButton = pl.lanvovio.dietandtraining.R.id.secondButton;
        public static final int secondDivider = pl.lanvovio.dietandtraining.R.id.secondDivider;
        public static final int secondPager = pl.lanvovio.dietandtraining.R.id.secondPager;
        public static final int secondTabLayout = pl.lanvovio.dietandtraining.R.id.secondTabLayout;
        public static final int secondaryFragment = pl.lanvovio.dietandtraining.R.id.secondaryFragment;
        public static final int sectionFour = pl.lanvovio.dietandtraining.R.id.sectionFour;
        public static final int sectionOne = pl.lanvovio.dietandtraining.R.id.sectionOne;
        public static final int sectionThree = pl.lanvovio.dietandtraining.R.id.sectionThree;
        public static final int sectionTwo = pl.lanvovio.dietandtraining.R.id.sectionTwo;
        public static final int share = pl.lanvovio.dietandtraining.R.id.share;
        public static final int spacer = pl.lanvovio.dietandtraining.R.id.spacer;
        public static final int subtitleText = pl.lanvovio.dietandtraining.R.id.subtitleText;
        public static final int summaryCardView = pl.lanvovio.dietandtraining.R.id.summaryCardView;
        public static final int summaryDivider = pl.lanvovio.dietandtraining.R.id.summaryDivider;
        public static final int tabContainer = pl.lanvovio.dietandtraining.R.id.tabContainer;
        public static final int tabLayout = pl.lanvovio.dietandtraining.R.id.tabLayout;
        public static final int tabs = pl.lanvovio.dietandtraining.R.id.tabs;
        public static final int text = pl.lanvovio.dietandtraining.R.id.text;
        public static final int thirdDivider = pl.lanvovio.dietandtraining.R.id.thirdDivider;
        public static final int thumbnail = pl.lanvovio.dietandtraining.R.id.thumbnail;
        public static final int timeText = pl.lanvovio.dietandtraining.R.id.timeText;
        public static final int titleText = pl.lanvovio.dietandtraining.R.id.titleText;
        public static final int unitText = pl.lanvovio.dietandtraining.R.id.unitText;
        public static final int valueText = pl.lanvovio.dietandtraining.R.id.valueText;
        public static final int videoConfirmButton = pl.lanvovio.dietandtraining.R.id.videoConfirmButton;
        public static final int videoSubtitleText = pl.lanvovio.dietandtraining.R.id.videoSubtitleText;
        public static final int videoTitleText = pl.lanvovio.dietandtraining.R.id.videoTitleText;
        public static final int videoView = pl.lanvovio.dietandtraining.R.id.videoView;
    }
}
