/*
 * One compile-time integer constant holding a drawable resource id.
 */
package resources.values;

public abstract class DrawableIds {
    public static final int drawableFirst = 2131231104;
}
