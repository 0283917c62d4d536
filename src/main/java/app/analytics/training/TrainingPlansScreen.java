/*
 * Single shared instance of this TrainingFilterEvent subclass; the private constructor prevents
 * creating others.
 */
package app.analytics.training;

public final class TrainingPlansScreen extends TrainingFilterEvent {
    public static final TrainingPlansScreen INSTANCE = new TrainingPlansScreen();

    private TrainingPlansScreen() {
    }
}
