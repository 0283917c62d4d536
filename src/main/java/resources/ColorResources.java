/*
 * Holds a single color resource id for notifications, copied from the generated R on class load.
 */
package resources;

/** Resource ids NotificationHelper reads through this name, each set from the app's generated R. */
public final class ColorResources {
    private ColorResources() {}

    public static final int notification_color = pl.lanvovio.dietandtraining.R.color.notification_color;
}
