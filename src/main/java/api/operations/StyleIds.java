/*
 * Collects style ids copied from R. Several come in pairs, named for a default or unselected state
 * and a selected one: purpose title, unit button, unit text and text appearance. Each field is
 * only an id, so a style takes effect where code applies it to a view.
 */
package api.operations;

/** Style ids the app's classes read through this name, each set from the app's generated R. */
public final class StyleIds {
    private StyleIds() {}

    public static final int DEFAULT_SORT_ORDER = pl.lanvovio.dietandtraining.R.style.DEFAULT_SORT_ORDER;
    public static final int clientButtonText = pl.lanvovio.dietandtraining.R.style.clientButtonText;
    public static final int facebookButtonText = pl.lanvovio.dietandtraining.R.style.facebookButtonText;
    public static final int purposeTitleDefault = pl.lanvovio.dietandtraining.R.style.purposeTitleDefault;
    public static final int purposeTitleSelected = pl.lanvovio.dietandtraining.R.style.purposeTitleSelected;
    /**
     * selectedTextStyle and unselectedTextStyle form another pair, separate from
     * textAppearanceSelected and textAppearanceUnselected, so editing one pair leaves the other
     * untouched.
     */
    public static final int selectedTextStyle = pl.lanvovio.dietandtraining.R.style.selectedTextStyle;
    public static final int textAppearanceSelected = pl.lanvovio.dietandtraining.R.style.textAppearanceSelected;
    public static final int textAppearanceUnselected = pl.lanvovio.dietandtraining.R.style.textAppearanceUnselected;
    /**
     * The unit button and its text are styled through separate ids. unitButtonDefault pairs with
     * unitButtonSelected, and unitTextUnselected pairs with unitTextSelected.
     */
    public static final int unitButtonDefault = pl.lanvovio.dietandtraining.R.style.unitButtonDefault;
    public static final int unitButtonSelected = pl.lanvovio.dietandtraining.R.style.unitButtonSelected;
    public static final int unitTextSelected = pl.lanvovio.dietandtraining.R.style.unitTextSelected;
    public static final int unitTextUnselected = pl.lanvovio.dietandtraining.R.style.unitTextUnselected;
    public static final int unselectedTextStyle = pl.lanvovio.dietandtraining.R.style.unselectedTextStyle;
}
