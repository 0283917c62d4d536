/*
 * The single shared TrainingFilterFindEvent; the private constructor blocks any other instance.
 */
package app.analytics.training;

public final class TrainingFilterFindObject extends TrainingFilterFindEvent {
    public static final TrainingFilterFindObject INSTANCE = new TrainingFilterFindObject();

    private TrainingFilterFindObject() {
    }
}
