/*
 * Binds a FrameLayout root that holds one included layout, whose own binding mapBindings creates
 * and this class drives. Construction maps two slots, the root at 0 and the include at 1,
 * registers the include as a contained child and marks everything dirty. executeBindings,
 * hasPendingBindings and invalidateAll each forward to the child, so the child is rebound, checked
 * and invalidated together with this binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class LegendBinding extends ContentBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_BINDING = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray EMPTY_VIEW_MAP;
    private long pendingFlags = -1L;
    private final android.widget.FrameLayout container;
    
    static {
        // The include is stored in slot 1 of the root at index 0, and that is the slot the
        // constructor casts to SummaryBinding.
        INCLUDE_BINDING.setIncludes(0, new String[] {"view_calendar_day_legend"}, new int[] {1}, new int[] {AppIds.LayoutIds.viewCalendarDayLegend});
        // With no id-mapped views, only the tagged root and the include are located.
        EMPTY_VIEW_MAP = null;
    }
    
    private LegendBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] map) {
        super(component, root, 1, (SummaryBinding) map[1]);
        // Registering the child makes this binding its container, so the child's rebind requests
        // go through this binding.
        setContainedBinding(contentLayout);
        container = (android.widget.FrameLayout) map[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        
        synchronized(this) {
            this.pendingFlags = 0L;
        }
        // The child is rebound right after the local flag is cleared, so one pass updates both
        // bindings.
        ViewDataBinding.executeBindingsOn(contentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting for this binding to settle
        // also waits for the child.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        
        synchronized(this) {
            // Only whether the value is non-zero matters to this class's checks.
            this.pendingFlags = 2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    public LegendBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Two slots: the FrameLayout root at 0 and the included binding at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDE_BINDING, EMPTY_VIEW_MAP));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
