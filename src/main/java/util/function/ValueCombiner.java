/*
 * Two-argument function merging two untyped values into one result.
 */
package util.function;

public interface ValueCombiner {
    
    Object combine(Object a, Object b);
}
