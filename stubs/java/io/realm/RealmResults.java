/*
 * Stand-in for io.realm.RealmResults (Realm Java, whose native library does not load on a JVM): the objects a
 * RealmQuery found, as read when the query ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final List<E> items;

    RealmResults(RealmStore store, List<E> items) {
        this.store = store;
        // A fixed copy, whereas Realm's results update live as the data changes.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean any = !items.isEmpty();
        for (E item : items) store.delete((RealmObject) item);
        items.clear();
        return any;
    }
}
