/*
 * Holds theme attribute ids, which are not values themselves. Each must be resolved against the
 * current theme, for example with Theme.resolveAttribute, to get what it stands for. The result
 * therefore follows whichever theme is active.
 */
package api.operations;

/** Theme attributes the app reads, each set from the app's generated R. */
public final class AttrIds {
    private AttrIds() {}

    public static final int mediaContentColor = pl.lanvovio.dietandtraining.R.attr.mediaContentColor;
    public static final int defaultAccentColor = pl.lanvovio.dietandtraining.R.attr.defaultAccentColor;
    public static final int defaultTextColor = pl.lanvovio.dietandtraining.R.attr.defaultTextColor;
    public static final int mediaIconColor = pl.lanvovio.dietandtraining.R.attr.mediaIconColor;
    public static final int defaultIconColor = pl.lanvovio.dietandtraining.R.attr.defaultIconColor;
    public static final int mediaPlayButtonColor = pl.lanvovio.dietandtraining.R.attr.mediaPlayButtonColor;
    /**
     * statePlaying through stateInProgress are attribute ids too, grouped as four states rather
     * than colours.
     */
    public static final int statePlaying = pl.lanvovio.dietandtraining.R.attr.statePlaying;
    public static final int statePaused = pl.lanvovio.dietandtraining.R.attr.statePaused;
    public static final int stateCompleted = pl.lanvovio.dietandtraining.R.attr.stateCompleted;
    public static final int stateInProgress = pl.lanvovio.dietandtraining.R.attr.stateInProgress;
    public static final int tertiaryColor = pl.lanvovio.dietandtraining.R.attr.tertiaryColor;
    public static final int linkColor = pl.lanvovio.dietandtraining.R.attr.linkColor;
    public static final int signInColor = pl.lanvovio.dietandtraining.R.attr.signInColor;
    /**
     * The three difficulty attributes, one per level. BodyImages holds matching ic_difficulty
     * icons.
     */
    public static final int difficultyEasy = pl.lanvovio.dietandtraining.R.attr.difficultyEasy;
    public static final int difficultyMedium = pl.lanvovio.dietandtraining.R.attr.difficultyMedium;
    public static final int difficultyHard = pl.lanvovio.dietandtraining.R.attr.difficultyHard;
}
