/*
 * Holds one public int constant; the class is abstract, so it cannot be instantiated directly.
 */
package resources.ids;

public abstract class StringIds {
   public static final int stringId = 2132017659;
}
