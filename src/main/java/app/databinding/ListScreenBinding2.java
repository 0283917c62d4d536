/*
 * Binds a screen layout that has no variables: a root ConstraintLayout holding a RecyclerView and
 * an empty-state text. The public constructor has mapBindings fill three slots, the root at 0,
 * emptyText at 1 and listView at 2. The private constructor casts them into the superclass in its
 * parameter order, clears the root tag and marks the binding dirty. Binding only resets the dirty
 * flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ListScreenBinding2 extends ListEmptyBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts EMPTY_BINDING = null;
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    private long pendingFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    
    static {
        VIEW_ID_MAP.put(AppIds.ViewIds.emptyText, 1);
        VIEW_ID_MAP.put(AppIds.ViewIds.listView, 2);
    }
    
    private ListScreenBinding2(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        // Slot 2 (the list) is passed before slot 1 (the empty text) because the superclass takes
        // the RecyclerView first.
        super(component, root, 0, (androidx.recyclerview.widget.RecyclerView) map[2], (com.google.android.material.textview.MaterialTextView) map[1]);
        headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) map[0];
        // Removes the marker mapBindings used to find the root, and setRootTag then records this
        // binding on that view.
        headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // No variables exist, so every id is reported as handled and nothing is stored.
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
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that pass runs.
        requestRebind();
    }

    public ListScreenBinding2(androidx.databinding.DataBindingComponent component, android.view.View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, EMPTY_BINDING, VIEW_ID_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
