/*
 * Holds one public int constant; the class is abstract, so it cannot be instantiated directly.
 */
package resources.ids;

public abstract class LayoutIds {
   public static final int layoutId = 2130968776;
}
