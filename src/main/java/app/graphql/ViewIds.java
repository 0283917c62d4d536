/*
 * Re-exports the app's view ids from R.id under app.graphql, one public static final int per view,
 * for code that looks views up by id. Each value is copied from the R field of the same name, so
 * renaming or removing an id in a layout makes this class fail to compile instead of failing at
 * lookup time. The class holds no state beyond these ids.
 */
package app.graphql;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class ViewIds {
    /**
     * The private constructor means the class is only a namespace of ids and is never
     * instantiated.
     */
    private ViewIds() {}

    /**
     * Resource ids are assigned by the build and can differ from one build to the next, so a
     * stored value may later point at a different view; use them for lookups such as findViewById.
     */
    public static final int actionButton = pl.lanvovio.dietandtraining.R.id.actionButton;
    public static final int bodyLayout = pl.lanvovio.dietandtraining.R.id.bodyLayout;
    public static final int bottomSpace = pl.lanvovio.dietandtraining.R.id.bottomSpace;
    /**
     * The day_plan_ prefix keeps these ids apart from the generic names in the same R.id
     * namespace, where all ids with one name share a single value across every layout.
     */
    public static final int day_plan_content_group = pl.lanvovio.dietandtraining.R.id.day_plan_content_group;
    public static final int day_plan_divider = pl.lanvovio.dietandtraining.R.id.day_plan_divider;
    public static final int day_plan_first_list = pl.lanvovio.dietandtraining.R.id.day_plan_first_list;
    public static final int day_plan_footer_text = pl.lanvovio.dietandtraining.R.id.day_plan_footer_text;
    public static final int day_plan_hint_text = pl.lanvovio.dietandtraining.R.id.day_plan_hint_text;
    public static final int day_plan_icon_image = pl.lanvovio.dietandtraining.R.id.day_plan_icon_image;
    public static final int day_plan_primary_button = pl.lanvovio.dietandtraining.R.id.day_plan_primary_button;
    public static final int day_plan_progress_indicator = pl.lanvovio.dietandtraining.R.id.day_plan_progress_indicator;
    public static final int day_plan_second_list = pl.lanvovio.dietandtraining.R.id.day_plan_second_list;
    public static final int day_plan_secondary_button = pl.lanvovio.dietandtraining.R.id.day_plan_secondary_button;
    public static final int day_plan_subtitle_text = pl.lanvovio.dietandtraining.R.id.day_plan_subtitle_text;
    public static final int day_plan_summary_text = pl.lanvovio.dietandtraining.R.id.day_plan_summary_text;
    public static final int day_plan_title_text = pl.lanvovio.dietandtraining.R.id.day_plan_title_text;
    /**
     * Generic names such as divider are shared by every layout that declares them, so findViewById
     * on a hierarchy holding two such views returns only the first one it meets in its depth-first
     * search; start the search from the closest parent.
     */
    public static final int divider = pl.lanvovio.dietandtraining.R.id.divider;
    public static final int dividerBottom = pl.lanvovio.dietandtraining.R.id.dividerBottom;
    public static final int dividerExtra = pl.lanvovio.dietandtraining.R.id.dividerExtra;
    public static final int dividerLower = pl.lanvovio.dietandtraining.R.id.dividerLower;
    public static final int dividerMiddle = pl.lanvovio.dietandtraining.R.id.dividerMiddle;
    public static final int dividerTop = pl.lanvovio.dietandtraining.R.id.dividerTop;
    public static final int enabledCheck = pl.lanvovio.dietandtraining.R.id.enabledCheck;
    public static final int footerCard = pl.lanvovio.dietandtraining.R.id.footerCard;
    public static final int headerCard = pl.lanvovio.dietandtraining.R.id.headerCard;
    /**
     * findViewById returns null when the searched hierarchy has no view with the id, so using one
     * of these ids on the wrong hierarchy fails only at first use, not at compile time.
     */
    public static final int image_action_body_text = pl.lanvovio.dietandtraining.R.id.image_action_body_text;
    public static final int image_action_close_button = pl.lanvovio.dietandtraining.R.id.image_action_close_button;
    public static final int image_action_divider = pl.lanvovio.dietandtraining.R.id.image_action_divider;
    public static final int image_action_icon_image = pl.lanvovio.dietandtraining.R.id.image_action_icon_image;
    public static final int image_action_primary_button = pl.lanvovio.dietandtraining.R.id.image_action_primary_button;
    public static final int image_action_title_text = pl.lanvovio.dietandtraining.R.id.image_action_title_text;
    public static final int infoCard = pl.lanvovio.dietandtraining.R.id.infoCard;
    /**
     * All ids are plain ints, so the compiler does not tell a view id from a string id; passing
     * StringIds.recycler_list_title here would compile and find no view.
     */
    public static final int label = pl.lanvovio.dietandtraining.R.id.label;
    public static final int labelCount = pl.lanvovio.dietandtraining.R.id.labelCount;
    public static final int labelDate = pl.lanvovio.dietandtraining.R.id.labelDate;
    public static final int labelName = pl.lanvovio.dietandtraining.R.id.labelName;
    public static final int labelNote = pl.lanvovio.dietandtraining.R.id.labelNote;
    public static final int labelStatus = pl.lanvovio.dietandtraining.R.id.labelStatus;
    public static final int labelTime = pl.lanvovio.dietandtraining.R.id.labelTime;
    public static final int labelTotal = pl.lanvovio.dietandtraining.R.id.labelTotal;
    public static final int labelValue = pl.lanvovio.dietandtraining.R.id.labelValue;
    /**
     * Names mix snake_case and camelCase because each constant copies its resource's name exactly.
     */
    public static final int list_with_toolbar_recycler_view = pl.lanvovio.dietandtraining.R.id.list_with_toolbar_recycler_view;
    public static final int menuButton = pl.lanvovio.dietandtraining.R.id.menuButton;
    public static final int nextButton = pl.lanvovio.dietandtraining.R.id.nextButton;
    public static final int photoView = pl.lanvovio.dietandtraining.R.id.photoView;
    public static final int previousButton = pl.lanvovio.dietandtraining.R.id.previousButton;
    public static final int primaryText = pl.lanvovio.dietandtraining.R.id.primaryText;
    /**
     * These recycler_list_ ids sit beside StringIds.recycler_list_title and recycler_list_summary;
     * view ids and string ids live in separate R classes, so equal prefixes do not clash.
     */
    public static final int recycler_list_empty_text = pl.lanvovio.dietandtraining.R.id.recycler_list_empty_text;
    public static final int recycler_list_recycler_view = pl.lanvovio.dietandtraining.R.id.recycler_list_recycler_view;
    public static final int recycler_list_subtitle_text = pl.lanvovio.dietandtraining.R.id.recycler_list_subtitle_text;
    public static final int subtitleText = pl.lanvovio.dietandtraining.R.id.subtitleText;
    public static final int switchTitle = pl.lanvovio.dietandtraining.R.id.switchTitle;
    public static final int tabDivider = pl.lanvovio.dietandtraining.R.id.tabDivider;
    public static final int tabLayout = pl.lanvovio.dietandtraining.R.id.tabLayout;
    public static final int tabsTitle = pl.lanvovio.dietandtraining.R.id.tabsTitle;
    public static final int toggleSwitch = pl.lanvovio.dietandtraining.R.id.toggleSwitch;
    public static final int topSpace = pl.lanvovio.dietandtraining.R.id.topSpace;
    public static final int viewPager = pl.lanvovio.dietandtraining.R.id.viewPager;

    // Read by the app's other classes; ids from R.
    public static final int fragmentContainer = pl.lanvovio.dietandtraining.R.id.fragmentContainer;
}
