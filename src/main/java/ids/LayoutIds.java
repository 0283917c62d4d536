package ids;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int form = pl.lanvovio.dietandtraining.R.layout.fragment_workout_interrupted;
    public static final int itemCard = pl.lanvovio.dietandtraining.R.layout.item_training_program_large_normal;
    public static final int listHeader = pl.lanvovio.dietandtraining.R.layout.item_live_workout_category;
    public static final int recycler = pl.lanvovio.dietandtraining.R.layout.item_section;
    public static final int singleView = pl.lanvovio.dietandtraining.R.layout.pregnancy_alert_separator;
}
