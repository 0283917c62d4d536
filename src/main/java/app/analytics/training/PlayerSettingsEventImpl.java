/*
 * Takes a primitive id and boxes it, so "training_id" is always present.
 */
package app.analytics.training;

public final class PlayerSettingsEventImpl extends PlayerSettingsEvent {
    public PlayerSettingsEventImpl(int trainingId, int trainingDayId) {
        super(Integer.valueOf(trainingId), trainingDayId);
    }
}
