/*
 * Holds four fixed integer constants in an abstract class that cannot be instantiated directly.
 */
package api.operations;

public abstract class DrawableIds {
    public static final int resIdA = 2131296267;
    public static final int resIdB = 2131296268;
    public static final int resIdC = 2131296270;
    public static final int resIdD = 2131296271;
}
