/*
 * Declares an empty abstract class with no members for subclasses to extend.
 */
package onboarding;

public abstract class BaseScreen {
}
