/*
 * Concrete settings tap event; a null training id switches the logged location.
 */
package app.analytics.training;

public final class TrainingSettingsEvent extends BaseTrainingSettingsEvent {
    public TrainingSettingsEvent(Integer num, int i) {
        super(num, i);
    }
}
