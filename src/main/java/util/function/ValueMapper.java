/*
 * Function mapping one untyped value to another untyped value.
 */
package util.function;

public interface ValueMapper {
    
    Object apply(Object value);
}
