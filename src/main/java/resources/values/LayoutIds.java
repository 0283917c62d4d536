/*
 * Four compile-time integer constants holding layout resource ids, each one greater than the
 * previous.
 */
package resources.values;

public abstract class LayoutIds {
    public static final int layoutFirst = 2131558488;
    public static final int layoutSecond = 2131558489;
    public static final int layoutThird = 2131558490;
    public static final int layoutFourth = 2131558491;
}
