/*
 * Base for parcelable list items, with defaults a subclass may override: no badge count, a shared
 * default layout and sort order, and every item enabled and selectable. The position is exposed as
 * a nullable Integer.
 */
package app.announcement;

import android.os.Parcelable;

import api.operations.ColorIds2;
import api.operations.StyleIds;

public abstract class BaseListItem implements Parcelable {
    private Integer position;

    public Integer getBadgeCount() {
        return null;
    }

    public int getLayoutRes() {
        return ColorIds2.DEFAULT_LAYOUT;
    }

    public Integer getPosition() {
        return this.position;
    }

    public int getSortOrder() {
        return StyleIds.DEFAULT_SORT_ORDER;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isSelectable() {
        return true;
    }
}
