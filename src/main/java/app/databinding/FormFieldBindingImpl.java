/*
 * Concrete binding for a form field layout that has several root views. mapBindings walks all
 * roots into five slots, the super constructor gets the input, the icon and two text views, and
 * the frame in slot 1 is kept privately. The dirty mask only records that a rebind is pending,
 * since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import resources.Ids;

public class FormFieldBindingImpl extends SearchFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the input and the icon are found by id; slots 0 to 2 are not in this map.
        VIEWS_WITH_IDS.put(Ids.formFieldInput, 3);
        VIEWS_WITH_IDS.put(Ids.formFieldIcon, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public FormFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes the array of root views rather than a single root, and asks for five slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormFieldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed to the parent as the single root.
        super(bindingComponent, roots[0], 0
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[0]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[1];
        // The tags of the frame and of both text views are cleared after they are captured.
        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        this.counterView.setTag(null);
        // All roots get the root tag, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
