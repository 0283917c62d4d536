/*
 * Callback taking one untyped value and returning nothing.
 */
package util.function;

public interface ValueConsumer {
    
    void accept(Object arg);
}
