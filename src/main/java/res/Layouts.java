/*
 * The names here need not match the layouts they point to. Inflating activity_video_intro loads
 * fragment_start, and item_text_label loads view_filter_text.
 */
package res;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class Layouts {
    private Layouts() {}

    public static final int activity_video_intro = pl.lanvovio.dietandtraining.R.layout.fragment_start;
    /**
     * dialog_quality_header resolves to the player quality selector list item layout.
     */
    public static final int dialog_quality_header = pl.lanvovio.dietandtraining.R.layout.player_quality_selector_list_item;
    public static final int item_app_checkable = pl.lanvovio.dietandtraining.R.layout.item_app_checkable;
    public static final int item_app_detail = pl.lanvovio.dietandtraining.R.layout.item_program_alternatives;
    public static final int item_text_label = pl.lanvovio.dietandtraining.R.layout.view_filter_text;
}
