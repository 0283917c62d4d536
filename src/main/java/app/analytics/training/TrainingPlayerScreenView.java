/*
 * Instantiable player screen event; forwards the training id to the base unchanged.
 */
package app.analytics.training;

public final class TrainingPlayerScreenView extends TrainingPlayerScreen {
    public TrainingPlayerScreenView(int i) {
        super(i);
    }
}
