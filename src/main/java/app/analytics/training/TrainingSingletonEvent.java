/*
 * The single shared TrainingDayRepeatEvent; the private constructor blocks any other instance.
 */
package app.analytics.training;

public final class TrainingSingletonEvent extends TrainingDayRepeatEvent {
    public static final TrainingSingletonEvent INSTANCE = new TrainingSingletonEvent();

    private TrainingSingletonEvent() {
    }
}
