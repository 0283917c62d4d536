/*
 * Map contract with a Builder, itself a mutable java.util.Map, that build() turns back into a
 * ReadOnlyMap.
 */
package app.collections;

import java.util.Map;
import markers.KotlinIteratorMarker;
import markers.MutableMapMarker;

public interface ReadOnlyMap extends Map, KotlinIteratorMarker {
    Builder builder();

    interface Builder extends Map, MutableMapMarker {
        ReadOnlyMap build();
    }
}
