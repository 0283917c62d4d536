/*
 * Callback interface that accepts one String value.
 */
package push;

public interface StringCallback {
   void accept(String value);
}
