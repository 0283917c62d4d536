/*
 * Base binding for a screen with a content container, a RecyclerView and an included toolbar
 * layout whose own AppToolbarBinding is held as a field, so callers reach the toolbar views
 * through it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final View contentContainer;
    public final RecyclerView recyclerView;

    public final AppToolbarBinding toolbarInclude;

    protected RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount, View contentContainer, RecyclerView recyclerView, AppToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }
}
