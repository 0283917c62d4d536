/*
 * Immutable link record for an ordered map, where each entry stores the keys of its previous and
 * next neighbours. A shared sentinel object stands for "no neighbour", and withNext and withPrev
 * return copies with one link replaced, leaving the original untouched.
 */
package collections.persistent;

import sentinel.PersistentSentinel;

public final class PersistentMapEntry {
    private final Object prev;
    private final Object next;

    public PersistentMapEntry(Object prev, Object next) {
        this.prev = prev;
        this.next = next;
    }

    public PersistentMapEntry() {
        // With no arguments, the entry is marked as having neither neighbour.
        this(PersistentSentinel.INSTANCE, PersistentSentinel.INSTANCE);
    }

    public PersistentMapEntry(Object prev) {
        this(prev, PersistentSentinel.INSTANCE);
    }

    /**
     * Compares by identity with the sentinel, so only that exact object counts as absent.
     */
    public final boolean hasNext() {
        return this.next != PersistentSentinel.INSTANCE;
    }

    public final boolean hasPrev() {
        return this.prev != PersistentSentinel.INSTANCE;
    }

    public final Object getNext() {
        return this.next;
    }

    public final Object getPrev() {
        return this.prev;
    }

    public final PersistentMapEntry withNext(Object newNext) {
        return new PersistentMapEntry(this.prev, newNext);
    }

    public final PersistentMapEntry withPrev(Object newPrev) {
        return new PersistentMapEntry(newPrev, this.next);
    }
}
