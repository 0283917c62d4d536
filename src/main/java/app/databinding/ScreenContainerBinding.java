/*
 * Concrete binding for the main screen layout that only locates views: the tagged root in slot 0
 * and the three ids mapped below, all passed to MainScreenBinding2. It declares no variables, so
 * executeBindings merely clears the dirty flag, and hasPendingBindings reports whether that pass
 * is still queued. invalidateAll sets the flag and requests the rebind that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ScreenContainerBinding extends MainScreenBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots by id: primary fragment 1, holder 2, secondary fragment 3.
        sViewsWithIds.put(AppIds.ViewIds.primaryFragment, 1);
        sViewsWithIds.put(AppIds.ViewIds.fragmentHolder, 2);
        sViewsWithIds.put(AppIds.ViewIds.secondaryFragment, 3);
    }

    private long dirtyFlags;

    public ScreenContainerBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    private ScreenContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are taken from slots 0, 2, 1, 3 to match the parent's order of root, holder,
        // primary fragment, secondary fragment.
        super(component, view, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (FragmentContainerView) bindings[1], (FragmentContainerView) bindings[3]);
        dirtyFlags = ((long) (-1));
        // Clears the root's binding tag once resolved.
        rootLayout.setTag(null);
        setRootTag(view);
        // Queues an initial pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions, so resetting the flag is the whole pass.
            dirtyFlags = (long) 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != ((long) 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only compared with zero, so 1 marks a pass pending.
            dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so always false.
        return false;
    }
}
