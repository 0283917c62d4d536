/*
 * Declares a list whose add, remove and set operations each return a MutableList instead of a
 * boolean or the old element. Its Builder is a full java.util.List, and build() turns it back into
 * a MutableList.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import markers.MutableCollectionMarker;
import markers.MutableListMarker;

public interface MutableList extends ReadOnlyList, ReadOnlyCollection {
    MutableList removeIf(Function1 predicate);

    Builder builder();

    MutableList addElement(Object element);

    MutableList addAt(int index, Object element);

    MutableList addAllElements(Collection elements);

    MutableList removeElement(Object element);

    MutableList removeAllElements(Collection elements);

    MutableList setAt(int index, Object element);

    MutableList removeAt(int index);

    interface Builder extends List, Collection, MutableListMarker, MutableCollectionMarker {
        MutableList build();
    }
}
