/*
 * Gives layout resource ids under the names that callers in this package read, each copied from
 * R.layout; several names share one layout.
 */
package app.graphql;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int detailScreen = pl.lanvovio.dietandtraining.R.layout.detail_screen;
    public static final int itemDetail = pl.lanvovio.dietandtraining.R.layout.item_detail;
    public static final int itemSummary = pl.lanvovio.dietandtraining.R.layout.item_summary;
    public static final int listRow = pl.lanvovio.dietandtraining.R.layout.list_row;
    public static final int switchRow = pl.lanvovio.dietandtraining.R.layout.switch_row;
    public static final int tabsScreen = pl.lanvovio.dietandtraining.R.layout.tabs_screen;
    public static final int textAndDivider = pl.lanvovio.dietandtraining.R.layout.text_and_divider;
    /**
     * Same id as tabsScreen, and fragment_intermittent_fasting_tip_page below equals itemSummary;
     * the long names point at the short-named layouts, not at files of their own name.
     */
    public static final int fragment_intermittent_fasting_tips = pl.lanvovio.dietandtraining.R.layout.tabs_screen;
    public static final int fragment_intermittent_fasting_tip_page = pl.lanvovio.dietandtraining.R.layout.item_summary;
    public static final int fragment_intermittent_fasting_plan_configurator = pl.lanvovio.dietandtraining.R.layout.list_with_toolbar;
    public static final int FRAGMENT_INTERMITTENT_FASTING_COUNTER = pl.lanvovio.dietandtraining.R.layout.day_plan;
    /**
     * fastingSummary reuses detail_screen, the same id as detailScreen.
     */
    public static final int fastingSummary = pl.lanvovio.dietandtraining.R.layout.detail_screen;
}
