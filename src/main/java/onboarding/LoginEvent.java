/*
 * Concrete, memberless subclass that makes the login-tap analytics event instantiable.
 */
package onboarding;

public final class LoginEvent extends LoginAnalyticsEvent {
}
