/*
 * Forwards three string resource ids from the app's R under short names, so a reader gets the same
 * id R.string holds and resolves it with getString.
 */
package app;

/** Resource ids the app's classes read through this name, each set from the app's generated R. */
public final class StringIds {
    private StringIds() {}

    public static final int cameraError = pl.lanvovio.dietandtraining.R.string.cameraError;
    public static final int imageSaved = pl.lanvovio.dietandtraining.R.string.imageSaved;
    public static final int shareChooserTitle = pl.lanvovio.dietandtraining.R.string.shareChooserTitle;
}
