/*
 * Concrete final subclass that forwards programId unchanged to PromotedJoinEvent.
 */
package app.analytics.training;

public final class PromotedJoinEventImpl extends PromotedJoinEvent {
    public PromotedJoinEventImpl(int programId) {
        super(programId);
    }
}
