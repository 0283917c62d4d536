/*
 * Static null tests; isNotNull is the negation of isNull.
 */
package app.ext;

public abstract class NullChecks {
    public static final boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    public static final boolean isNull(Object obj) {
        return obj == null;
    }
}
