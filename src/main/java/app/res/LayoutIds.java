/*
 * Holds layout ids for this package's callers, each copied from R.layout under a name that need
 * not match the layout.
 */
package app.res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int action_pair = pl.lanvovio.dietandtraining.R.layout.fragment_diet;
    public static final int card_item = pl.lanvovio.dietandtraining.R.layout.item_training_program_large_dark;
    public static final int icon_text_item = pl.lanvovio.dietandtraining.R.layout.view_social_button;
    public static final int item_text = pl.lanvovio.dietandtraining.R.layout.item_setting;
    public static final int layout_network_error = pl.lanvovio.dietandtraining.R.layout.layout_network_error;
    public static final int layout_program_settings = pl.lanvovio.dietandtraining.R.layout.layout_program_settings;
    /**
     * fragment_program_settings is the layout bound as ProgramFormBinding, whose views
     * ProgramSettingsViews renames.
     */
    public static final int program_form = pl.lanvovio.dietandtraining.R.layout.fragment_program_settings;
    /**
     * recycler_list here is fragment_workout_list, while res.LayoutIds.recycler_list is the
     * recycler_list layout itself; the import picks which one a caller gets.
     */
    public static final int recycler_list = pl.lanvovio.dietandtraining.R.layout.fragment_workout_list;
    public static final int screenWithAppBar = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_podcast_details;
    public static final int selectable_card = pl.lanvovio.dietandtraining.R.layout.pregnancy_read_box;
}
