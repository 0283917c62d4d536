/*
 * Walks the keys of a linked map in link order. It starts from a given key, looks each key up to
 * find the entry naming the next key, and stops after as many steps as the map has entries.
 * Removal is not supported.
 */
package collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import markers.KotlinIteratorMarker;

public class PersistentMapIterator implements Iterator, KotlinIteratorMarker {
    private final Map map;
    private Object nextKey;
    private int index;

    public PersistentMapIterator(Object nextKey, Map map) {
        this.nextKey = nextKey;
        this.map = map;
    }

    public boolean hasNext() {
        // The check is count-based rather than link-based: the walk ends after map.size() keys, so
        // the last entry's next link is never followed.
        return this.index < this.map.size();
    }

    private final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public Object next() {
        checkHasNext();
        Object result = this.nextKey;
        this.index++;
        PersistentMapEntry value = (PersistentMapEntry) this.map.get(result);
        // If the key just returned no longer finds its entry, the walk cannot continue, and this
        // is reported as a concurrent modification.
        if (value != null) {
            this.nextKey = value.getNext();
            return result;
        }
        throw new ConcurrentModificationException("Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
