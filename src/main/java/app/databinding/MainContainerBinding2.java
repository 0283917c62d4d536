/*
 * Hosts a fragment container beneath an included toolbar layout and binds no variables of its own.
 * The toolbar's binding is created through the includedLayouts table and linked with
 * setContainedBinding, so executeBindings, hasPendingBindings and invalidateAll each forward to it
 * after handling this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public class MainContainerBinding2 extends FragmentHostBinding2 {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new IncludedLayouts(4);
        // Slot 1, the FrameLayout, includes layout_toolbar, whose binding object is placed in slot
        // 2; the fragment container is found by id in slot 3.
        includedLayouts.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {LayoutIds.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.fragmentContainer, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    private long dirtyFlags = -1L;

    private MainContainerBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (AppToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hostFrame.setTag(null);
        // Registers the toolbar binding as a child of this one before the first bind is scheduled.
        setContainedBinding(toolbar);
        setRootTag(_root);
        invalidateAll();
    }

    public MainContainerBinding2(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // There are no own views to update, so the pass only clears the flags and runs the
        // toolbar's pending bindings at once, keeping both in step.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so a full refresh reaches the included layout and not
        // only this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
