/*
 * Static entry points that return empty instances of the app's map, list and set types by
 * delegating to their implementation classes.
 */
package app.collections;

import listimpl.ListFactory;
import mapimpl.MapImpl;
import setimpl.SetImpl;

public abstract class CollectionFactories {

    public static final ReadOnlyMap emptyMap() {
        return MapImpl.Companion.empty();
    }

    public static final MutableList emptyList() {
        return ListFactory.emptyList();
    }

    public static final MutableSet emptySet() {
        return SetImpl.Companion.empty();
    }
}
