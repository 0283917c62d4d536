/*
 * A page view that receives list events by item position: selection, expansion, movement, hiding,
 * removal, a change carrying an optional tag, and dismissal.
 */
package app.announcement;

import app.mvp.base.PageView;

public interface ListItemListener extends PageView {
    void onDismiss();

    void onItemChanged(int position, ExtendedListItem.ItemTag itemTag);

    void onItemExpanded(int position);

    void onItemHidden(int position);

    void onItemMoved(int position);

    void onItemRemoved(int position);

    void onItemSelected(int position);
}
