/*
 * Marker interface that adds no members to TrainingHostView.
 */
package app.analytics.training;

public interface TrainingAnalyticsEvent extends TrainingHostView {
}
