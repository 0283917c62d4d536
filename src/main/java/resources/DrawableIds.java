/*
 * Holds two drawable ids, pausedIcon and playingIcon, each copied from the generated R when the
 * class loads.
 */
package resources;

/** Resource ids the app's classes read through this name, each set from the app's generated R. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int pausedIcon = pl.lanvovio.dietandtraining.R.drawable.pausedIcon;
    public static final int playingIcon = pl.lanvovio.dietandtraining.R.drawable.playingIcon;
}
