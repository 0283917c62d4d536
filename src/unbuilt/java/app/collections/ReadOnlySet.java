/*
 * Set counterpart of ReadOnlyCollection; it adds no methods beyond its parent interfaces.
 */
package app.collections;

import java.util.Set;
import markers.KotlinIteratorMarker;

public interface ReadOnlySet extends Set, ReadOnlyCollection, KotlinIteratorMarker {
}
