/*
 * Two compile-time integer constants holding adjacent string resource ids.
 */
package resources.values;

public abstract class StringIds {
    public static final int stringFirst = 2132018851;
    public static final int stringSecond = 2132018852;
}
