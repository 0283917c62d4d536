/*
 * Read-only list contract whose default readOnlySubList returns a SubList view. SubList keeps the
 * root list, an offset and a length, and maps each index onto the root.
 */
package app.collections;

import bounds.IndexChecks;
import java.util.List;
import kotlin.collections.AbstractList;
import markers.KotlinIteratorMarker;

public interface ReadOnlyList extends List, ReadOnlyCollection, KotlinIteratorMarker {
    // read-only view of the range [fromIndex, toIndex) of this list
    default ReadOnlyList readOnlySubList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    // view over a range of a parent list; indexes are shifted by offset
    final class SubList extends AbstractList implements ReadOnlyList {

        private final int end;
        private final int offset;
        private final ReadOnlyList parent;

        private int length;

        /**
         * Example: on a 10-element list, offset 2 and end 7 give length 5, so get(0) through
         * get(4) read parent indexes 2 through 6.
         */
        public SubList(ReadOnlyList list, int offset, int end) {
            this.parent = list;
            this.offset = offset;
            this.end = end;
            IndexChecks.checkRange(offset, end, list.size());
            this.length = end - offset;
        }

        @Override
        public final Object get(int i) {
            // The index is checked against this view's length, not against the parent's size.
            IndexChecks.checkElementIndex(i, this.length);
            return parent.get(offset + i);
        }

        @Override
        public int getSize() {
            return length;
        }
        @Override
        public List subList(int i, int i2) {
            return readOnlySubList(i, i2);
        }
        @Override
        public ReadOnlyList readOnlySubList(int i, int i2) {
            IndexChecks.checkRange(i, i2, length);
            // Shifts both ends by offset and passes the root parent, so views of views never
            // chain. Sub-view (1,3) of the example becomes SubList(parent, 3, 5).
            return new SubList(parent, i + offset, i2 + offset);
        }
    }
}
