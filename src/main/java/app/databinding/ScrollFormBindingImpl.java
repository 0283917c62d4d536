/*
 * Binds a form layout inside a ScrollView. Four views are found by id into slots 1 to 4 of a
 * 5-slot array, slot 0 holds the scroll view root, and the constructor hands the button, edit text
 * and two text views to EditTextFormBinding. The binding tracks one dirty flag, which
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ScrollFormBindingImpl extends EditTextFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.ViewIds.subtitleText, 1);
        viewIdMap.put(AppIds.ViewIds.inputField, 2);
        viewIdMap.put(AppIds.ViewIds.titleText, 3);
        viewIdMap.put(AppIds.ViewIds.confirmButton, 4);
    }

    private long dirtyFlags = -1L;
    private final ScrollView scrollView;

    private ScrollFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the slots in the order button (4), input field (2), title (3),
        // subtitle (1), not in the numeric order of the id map.
        super(bindingComponent, view, 0
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        setRootTag(view);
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

    /**
     * Public entry point: mapBindings walks the view tree into 5 slots, then the private
     * constructor above wires them.
     */
    public ScrollFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
