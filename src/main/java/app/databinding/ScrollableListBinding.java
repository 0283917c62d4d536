/*
 * Exposes the ten views of a scrollable list screen: an action button, a nested scroll container,
 * two icons, header and footer texts, a loading indicator, a recycler list, an empty-state text
 * and a divider. The protected constructor only stores the views it is handed.
 * ScrollableListBindingImpl supplies them in this parameter order after mapping the layout, so
 * reordering the parameters here means reordering its casts too.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public final Button actionButton;

    public final NestedScrollView scrollContainer;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView headerText;

    public final TextView footerText;

    public final RotateLoading loadingIndicator;

    public final RecyclerView itemList;

    public final TextView emptyText;

    public final View divider;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ScrollableListBindingImpl passes 0, and
     * its onFieldChange never reports a change.
     */
    protected ScrollableListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            NestedScrollView scrollContainer,
            ImageView leftIcon,
            ImageView rightIcon,
            TextView headerText,
            TextView footerText,
            RotateLoading loadingIndicator,
            RecyclerView itemList,
            TextView emptyText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.scrollContainer = scrollContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerText = headerText;
        this.footerText = footerText;
        this.loadingIndicator = loadingIndicator;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.divider = divider;
    }
}
