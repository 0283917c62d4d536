/*
 * Empty abstract class; it declares no fields or methods and cannot be instantiated.
 */
package app.ext;

public abstract class AbstractMarker {
}
