/*
 * Instantiable select-accept screen event; forwards its training id to the base.
 */
package app.analytics.training;

public final class TrainingSelectAcceptScreenView extends TrainingSelectAcceptScreen {
    public TrainingSelectAcceptScreenView(int i) {
        super(i);
    }
}
