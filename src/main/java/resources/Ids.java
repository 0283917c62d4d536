/*
 * Re-exports view ids from the generated R so binding classes can look views up under these names.
 * Every field is a copy of the R value taken when the class initialises. A renamed or removed id
 * in the layouts therefore breaks the build here rather than failing at runtime.
 */
package resources;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class Ids {
    private Ids() {}

    /**
     * These are plain R.id values. A lookup inside a layout that lacks the id gets null from
     * findViewById, so each binding must use only the ids its own layout declares.
     */
    public static final int appBar = pl.lanvovio.dietandtraining.R.id.appBar;
    public static final int containerFirstFrame = pl.lanvovio.dietandtraining.R.id.containerFirstFrame;
    public static final int containerSecondFrame = pl.lanvovio.dietandtraining.R.id.containerSecondFrame;
    public static final int countText = pl.lanvovio.dietandtraining.R.id.countText;
    public static final int dataList = pl.lanvovio.dietandtraining.R.id.dataList;
    public static final int detailFragment = pl.lanvovio.dietandtraining.R.id.detailFragment;
    public static final int emptyText = pl.lanvovio.dietandtraining.R.id.emptyText;
    public static final int formFieldIcon = pl.lanvovio.dietandtraining.R.id.formFieldIcon;
    public static final int formFieldInput = pl.lanvovio.dietandtraining.R.id.formFieldInput;
    public static final int homeFragment = pl.lanvovio.dietandtraining.R.id.homeFragment;
    public static final int itemList = pl.lanvovio.dietandtraining.R.id.itemList;
    /**
     * mainTabs, mainTabsDivider and mainTabsPager are three separate ids, so the tab strip, its
     * divider and the pager each resolve on their own.
     */
    public static final int mainTabs = pl.lanvovio.dietandtraining.R.id.mainTabs;
    public static final int mainTabsDivider = pl.lanvovio.dietandtraining.R.id.mainTabsDivider;
    public static final int mainTabsPager = pl.lanvovio.dietandtraining.R.id.mainTabsPager;
    public static final int progressBar = pl.lanvovio.dietandtraining.R.id.progressBar;
    public static final int progressRecyclerList = pl.lanvovio.dietandtraining.R.id.progressRecyclerList;
    public static final int progressRecyclerText = pl.lanvovio.dietandtraining.R.id.progressRecyclerText;
    /**
     * The settings ids form two matching groups, First and Second, each with a label, a
     * description and a switch. Both groups sit alongside one shared settingsTitle and one
     * settingsContainer.
     */
    public static final int settingsContainer = pl.lanvovio.dietandtraining.R.id.settingsContainer;
    public static final int settingsFirstDescription = pl.lanvovio.dietandtraining.R.id.settingsFirstDescription;
    public static final int settingsFirstLabel = pl.lanvovio.dietandtraining.R.id.settingsFirstLabel;
    public static final int settingsFirstSwitch = pl.lanvovio.dietandtraining.R.id.settingsFirstSwitch;
    public static final int settingsSecondDescription = pl.lanvovio.dietandtraining.R.id.settingsSecondDescription;
    public static final int settingsSecondLabel = pl.lanvovio.dietandtraining.R.id.settingsSecondLabel;
    public static final int settingsSecondSwitch = pl.lanvovio.dietandtraining.R.id.settingsSecondSwitch;
    public static final int settingsTitle = pl.lanvovio.dietandtraining.R.id.settingsTitle;
}
