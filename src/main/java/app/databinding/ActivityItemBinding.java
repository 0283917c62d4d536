/*
 * Binds a fixed row layout that has no variables: a root ConstraintLayout and four child views
 * found by id. The public constructor has mapBindings fill a five-slot array, and the private
 * constructor casts those slots into the superclass's fields. Binding only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ActivityItemBinding extends ActionRowBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_BINDING = null;
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1. executeBindings resets
     * it to 0, and 0 is the only value for which hasPendingBindings returns false.
     */
    private long pendingFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    static {
        VIEW_ID_MAP.put(AppIds.ViewIds.iconImage, 1);
        VIEW_ID_MAP.put(AppIds.ViewIds.text, 2);
        VIEW_ID_MAP.put(AppIds.ViewIds.subtitleText, 3);
        VIEW_ID_MAP.put(AppIds.ViewIds.actionButton, 4);
    }
    
    private ActivityItemBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        // Arguments follow the superclass signature, not slot order: slot 4 (the action button)
        // comes first, then slots 1, 2 and 3.
        super(component, root, 0, (android.widget.Button) map[4], (android.widget.ImageView) map[1], (android.widget.TextView) map[2], (android.widget.TextView) map[3]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) map[0];
        // Clearing the tag removes the marker mapBindings used to find the root, and setRootTag
        // then records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // The layout declares no variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        
        synchronized(this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    public ActivityItemBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Five slots: the root at 0 plus the four ids registered in VIEW_ID_MAP at 1–4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, EMPTY_BINDING, VIEW_ID_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
