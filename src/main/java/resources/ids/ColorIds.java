/*
 * Holds two public int constants; the class is abstract, so it cannot be instantiated directly.
 */
package resources.ids;

public abstract class ColorIds {
   public static final int colorId = 2131100107;
   public static final int colorAltId = 2131100108;
}
