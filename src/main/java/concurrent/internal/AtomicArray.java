/*
 * Holds a growable array of object slots for use across threads. Reads and writes go through a
 * volatile reference to an AtomicReferenceArray, and a write past the end replaces that array with
 * a larger copy.
 */
package concurrent.internal;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class AtomicArray {
    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public AtomicArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> arr = this.array;
        // An index at or past the current length reads as null instead of throwing, so unwritten
        // slots look empty.
        return index < arr.length() ? arr.get(index) : null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> _array = this.array;
        int oldSize = _array.length();
        if (index < oldSize) {
            _array.set(index, value);
            return;
        }
        // The new length is at least double the old one, or index + 1 if that is larger; for
        // example, length 4 and index 10 give max(11, 8) = 11.
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(
                RangesKt.coerceAtLeast(index + 1, oldSize * 2));
        for (int i = 0; i < oldSize; i++) {
            newArray.set(i, _array.get(i));
        }
        newArray.set(index, value);
        // The larger array is published only after the old slots and the new value are copied into
        // it.
        this.array = newArray;
    }
}
