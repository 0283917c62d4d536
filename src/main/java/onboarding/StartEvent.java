/*
 * Concrete, memberless subclass that makes the start-tap analytics event instantiable.
 */
package onboarding;

public final class StartEvent extends StartAnalyticsEvent {
}
