/*
 * Single shared settings screen event; the private constructor keeps INSTANCE as the only
 * instance.
 */
package app.analytics.training;

public final class TrainingSettingsScreenView extends TrainingSettingsScreen {
    public static final TrainingSettingsScreenView INSTANCE = new TrainingSettingsScreenView();

    private TrainingSettingsScreenView() {
    }
}
