/*
 * TrainingDownloadEvent subclass that passes its nullable id, int and flag straight through.
 */
package app.analytics.training;

public final class TrainingProgressEvent extends TrainingDownloadEvent {
    public TrainingProgressEvent(Integer num, int i, boolean z) {
        super(num, i, z);
    }
}
