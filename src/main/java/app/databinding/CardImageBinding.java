/*
 * Concrete binding for a card layout holding an image, a title, a subtitle and a divider.
 * mapBindings fills a five-slot array from viewIdMap, and all five slots, the CardView root at 0
 * included, go to the ItemCardBinding3 constructor. No variables exist, so dirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true while it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import api.operations.ViewIds;

public class CardImageBinding extends ItemCardBinding3 {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.cardImage, 1);
        viewIdMap.put(ViewIds.cardTitle, 2);
        viewIdMap.put(ViewIds.cardSubtitle, 3);
        viewIdMap.put(ViewIds.cardDivider, 4);
    }

    /**
     * Begins at -1 so every bit is set, and a pending state is reported until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, viewIdMap));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Clears the tag on the inherited card view; setRootTag then attaches this binding to the
        // root so it can be found from the view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
