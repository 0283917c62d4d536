/*
 * Re-exports layout ids for the binding classes to inflate. Several names here differ from the
 * layout they point to: card_list_item is R.layout.item_pricing_template_1_card and main_tabs is
 * fragment_mindfulness_pager. Search by the R name when looking for the XML behind a field.
 */
package resources;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class Layouts {
    private Layouts() {}

    public static final int card_list_item = pl.lanvovio.dietandtraining.R.layout.item_pricing_template_1_card;
    public static final int container_layout = pl.lanvovio.dietandtraining.R.layout.activity_breath;
    public static final int icon_text_item = pl.lanvovio.dietandtraining.R.layout.view_filter_instructor_set;
    /**
     * The error layouts and the toolbar keep their R names unchanged.
     */
    public static final int layout_error = pl.lanvovio.dietandtraining.R.layout.layout_error;
    public static final int layout_network_error = pl.lanvovio.dietandtraining.R.layout.layout_network_error;
    public static final int layout_no_access = pl.lanvovio.dietandtraining.R.layout.layout_no_access;
    public static final int layout_toolbar = pl.lanvovio.dietandtraining.R.layout.layout_toolbar;
    public static final int list_screen = pl.lanvovio.dietandtraining.R.layout.fragment_access_settings;
    public static final int main_tabs = pl.lanvovio.dietandtraining.R.layout.fragment_mindfulness_pager;
    public static final int single_text = pl.lanvovio.dietandtraining.R.layout.item_calendar_no_training;
}
