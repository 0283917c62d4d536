/*
 * Two compile-time integer constants holding dimension resource ids.
 */
package resources.attrs;

public abstract class DimenIds {
    public static final int dimenFirst = 2131165412;
    public static final int dimenSecond = 2131165413;
}
