/*
 * Declares an empty abstract class with no fields or methods, so subclasses inherit nothing from
 * it.
 */
package app.deeplink;

public abstract class BaseNavigation {
}
