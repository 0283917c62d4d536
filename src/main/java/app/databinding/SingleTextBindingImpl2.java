/*
 * Binds a layout given as an array of root views. It has a single TextView in a one-slot array and
 * no id map. The constructor clears the text view's tag, ties the binding to the roots and calls
 * invalidateAll; each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SingleTextBindingImpl2 extends LabelBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1L;
    public SingleTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 1, includes, viewIdMap));
    }
    private SingleTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Only the first view of the array goes to the superclass as the root, while setRootTag
        // below receives the whole array.
        super(bindingComponent, views[0], 0
            , (TextView) bindings[0]
        );
        this.textView.setTag(null);

        setRootTag(views);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean res = true;
        return res;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
