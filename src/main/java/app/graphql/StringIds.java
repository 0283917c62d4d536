package app.graphql;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int recycler_list_summary = pl.lanvovio.dietandtraining.R.string.recycler_list_summary;
    public static final int recycler_list_title = pl.lanvovio.dietandtraining.R.string.recycler_list_title;
}
