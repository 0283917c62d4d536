/*
 * Holds string ids for three notification channel names, default, measurement reminders and
 * articles, each copied from the generated R.
 */
package resources;

/** Resource ids NotificationHelper reads through this name, each set from the app's generated R. */
public final class StringResources {
    private StringResources() {}

    public static final int default_channel_name = pl.lanvovio.dietandtraining.R.string.default_channel_name;
    public static final int measurement_reminders_channel_name = pl.lanvovio.dietandtraining.R.string.measurement_reminders_channel_name;
    public static final int articles_channel_name = pl.lanvovio.dietandtraining.R.string.articles_channel_name;
}
