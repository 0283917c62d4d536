/*
 * Concrete final subclass that forwards programId unchanged to PromotedDiscardEvent.
 */
package app.analytics.training;

public final class PromotedDiscardEventImpl extends PromotedDiscardEvent {
    public PromotedDiscardEventImpl(int programId) {
        super(programId);
    }
}
