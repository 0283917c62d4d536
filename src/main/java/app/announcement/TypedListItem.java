/*
 * A list item that also exposes a title and a type, with 0 as the default type.
 */
package app.announcement;

public abstract class TypedListItem extends ExtendedListItem {
    public static final int DEFAULT_TYPE = 0;
    private final int index = -1;

    public abstract String getTitle();

    public abstract int getType();
}
