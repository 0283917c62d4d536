/*
 * Binds a screen with a LinearLayout root, an included toolbar and a frame holding the list. The
 * toolbar include gets its own binding from slot 3 and is registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings each forward to that binding as well as handling this
 * binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;
import app.ViewIds;

public class RecyclerWithToolbarBinding extends RecyclerToolbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    private long dirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(5);
        // Declares the toolbar include inside the view in slot 0 and places its binding, built
        // from layoutToolbar, in slot 3; the five slots are root 0, frame 1, content 2, toolbar 3
        // and list 4.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{LayoutIds.layoutToolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentContainer, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
    }

    public RecyclerWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other bindings here pass 0.
        super(bindingComponent, root, 1, (View) bindings[2], (RecyclerView) bindings[4]
                , (AppToolbarBinding) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        // Makes this binding the include's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(toolbarInclude);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here too, even when this binding's own
        // flag is clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the include as well makes the next pass refresh the toolbar, not just this
        // layout.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, after this binding's flag has
        // been cleared.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
