/*
 * Holds two kinds of ids for the breath presets: string ids for each preset's title, and raw
 * resource ids for the Lottie file each step plays. Every field from customIntervalFirstStepTitle
 * on points into R.raw, not R.string, despite ending in Title. Those fields are read as raw files,
 * not as strings.
 */
package api.operations;

/** Resource ids the breath presets (app.workout.presets) read through this name, each set from the app's generated R. */
public final class StringRes {
    /**
     * The private constructor means the class only holds constants.
     */
    private StringRes() {}

    // Preset titles.
    public static final int customIntervalTitle = pl.lanvovio.dietandtraining.R.string.customIntervalTitle;
    /**
     * Each title has a matching animation group below with the same prefix: customInterval,
     * longInterval, mediumInterval, shortInterval and repeatedSets.
     */
    public static final int longIntervalTitle = pl.lanvovio.dietandtraining.R.string.longIntervalTitle;
    public static final int mediumIntervalTitle = pl.lanvovio.dietandtraining.R.string.mediumIntervalTitle;
    public static final int shortIntervalTitle = pl.lanvovio.dietandtraining.R.string.shortIntervalTitle;
    public static final int repeatedSetsTitle = pl.lanvovio.dietandtraining.R.string.repeatedSetsTitle;

    // Step animations (BreathFlowStep.index: the Lottie file a step plays).
    public static final int customIntervalFirstStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_custom_interval_first_step;
    public static final int customIntervalExerciseStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_custom_interval_exercise_step;
    public static final int longIntervalFirstStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_long_interval_first_step;
    public static final int longIntervalExerciseStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_long_interval_exercise_step;
    public static final int mediumIntervalFirstStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_medium_interval_first_step;
    public static final int mediumIntervalExerciseStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_medium_interval_exercise_step;
    public static final int shortIntervalFirstStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_short_interval_first_step;
    public static final int shortIntervalExerciseStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_short_interval_exercise_step;
    /**
     * The repeated-sets preset has three pairs, a step file and an exercise file for each of
     * first, second and third. That gives it six animation ids, against two for each other preset.
     */
    public static final int repeatedSetsFirstStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_repeated_sets_first_step;
    public static final int repeatedSetsFirstExerciseTitle = pl.lanvovio.dietandtraining.R.raw.breath_repeated_sets_first_exercise;
    public static final int repeatedSetsSecondStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_repeated_sets_second_step;
    public static final int repeatedSetsSecondExerciseTitle = pl.lanvovio.dietandtraining.R.raw.breath_repeated_sets_second_exercise;
    public static final int repeatedSetsThirdStepTitle = pl.lanvovio.dietandtraining.R.raw.breath_repeated_sets_third_step;
    public static final int repeatedSetsThirdExerciseTitle = pl.lanvovio.dietandtraining.R.raw.breath_repeated_sets_third_exercise;
}
