/*
 * Holds only the launcher icon id, copied from the generated R when the class is first loaded.
 */
package resources;

/** Resource ids NotificationHelper reads through this name, each set from the app's generated R. */
public final class DrawableResources {
    private DrawableResources() {}

    public static final int ic_launcher = pl.lanvovio.dietandtraining.R.drawable.ic_launcher;
}
