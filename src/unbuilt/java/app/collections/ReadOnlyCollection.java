/*
 * Combines java.util.Collection with KotlinIteratorMarker and declares no methods of its own.
 */
package app.collections;

import java.util.Collection;
import markers.KotlinIteratorMarker;

public interface ReadOnlyCollection extends Collection, KotlinIteratorMarker { }
