/*
 * Named integer flags: each subclass returns its bits from getValue and prints as its simple class
 * name. NoFlags yields zero. AllFlags yields the bits KindFilter.MASKS reports as all flags, with
 * the filtered and config bits cleared, computed once when AllFlags is first loaded.
 */
package app.flags;

public abstract class BitFlag {
    @Override
    public String toString() {
        // Prints the runtime subclass name, such as NoFlags, never the numeric value.
        return this.getClass().getSimpleName();
    }

    public abstract int getValue();

    public static final class NoFlags extends BitFlag {
        public static final NoFlags INSTANCE = new NoFlags();

        private NoFlags() {
            super();
        }

        @Override
        public int getValue() {
            return 0;
        }
    }

    public static final class AllFlags extends BitFlag {

        public static final AllFlags INSTANCE = new AllFlags();
        private static final int mask;

        private AllFlags() {
            super();
        }

        @Override
        public int getValue() {
            return mask;
        }

        static {
            // Example: all flags 0b1111, filtered 0b0100 and config 0b1000 leave a mask of 0b0011.
            int allFlags = KindFilter.MASKS.getAllFlags();
            int filteredFlag = KindFilter.MASKS.getFilteredFlag();
            int config = KindFilter.MASKS.getConfigFlag();

            // every flag except the filtered and config ones
            mask = allFlags & ~(filteredFlag | config);
        }
    }
}
