/*
 * Empty abstract base type that declares no fields or methods for subclasses.
 */
package app.common;

public abstract class ScreenBase {
}
