/*
 * Two string-array ids: firstValue points at the fasting tips and secondValue at the eating tips,
 * so swapping them swaps the lists.
 */
package api.operations;

/** The counter's tip arrays ConfigHolder reads through this name, each set from the app's generated R. */
public final class ConfigDefaults {
    private ConfigDefaults() {}

    public static final int firstValue = pl.lanvovio.dietandtraining.R.array.fasting_tips;
    public static final int secondValue = pl.lanvovio.dietandtraining.R.array.eating_tips;
}
