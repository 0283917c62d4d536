/*
 * Extends BaseListItem with the display order, minimum width, priority and view type that each
 * concrete item must supply. It also adds optional hooks that return a null tag or badge and
 * report the item as not deletable by default.
 */
package app.announcement;

public abstract class ExtendedListItem extends BaseListItem {

    public static abstract class ItemTag {
    }

    public Integer getCountBadge() {
        return null;
    }

    public abstract int getDisplayOrder();

    public abstract int getMinWidth();

    public abstract int getPriority();

    public ItemTag getTag() {
        return null;
    }

    public abstract int getViewType();

    public boolean isDeletable() {
        return false;
    }
}
