/*
 * Binds an icon and a label that are both top-level views of a layout with several roots, so it
 * maps from an array of roots instead of a single root. Both views are found by tag in slots 0 and
 * 1. The first root is passed to the parent as the binding's root, while setRootTag tags every
 * root. No expressions are bound, so only the dirty flag is set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ThumbnailBinding extends IconLabelBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // A null id table means no view is located by id.
        sViewsWithIds = null;
    }

    public ThumbnailBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private ThumbnailBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the parent's root view; the label may sit in a different root.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.label.setTag(null);

        // Tags each root with this binding, so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
