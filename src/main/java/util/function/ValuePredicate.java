/*
 * Boolean test applied to one untyped value.
 */
package util.function;

public interface ValuePredicate {
    
    boolean test(Object arg);
}
