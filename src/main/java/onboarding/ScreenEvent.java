/*
 * Concrete, memberless subclass that makes the screen-view analytics event instantiable.
 */
package onboarding;

public final class ScreenEvent extends ScreenViewEvent {
}
