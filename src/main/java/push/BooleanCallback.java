/*
 * Callback interface that receives one boolean result through onResult.
 */
package push;

public interface BooleanCallback {
   void onResult(boolean value);
}
