/*
 * Compile-time integer constants holding three attribute resource ids.
 */
package resources.attrs;

public abstract class AttrIds {
    public static final int attrIdFirst = 2130968639;
    public static final int attrIdSecond = 2130969387;
    public static final int attrIdThird = 2130969670;
}
