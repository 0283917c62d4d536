/*
 * Binds an editable field row layout that has no data variables. The constructor maps the row's
 * seven views, passes six to the base binding, keeps the root layout and requests one pass.
 * Because nothing is bound, setVariable accepts every id and executeBindings only clears the dirty
 * flags. After the first pass, hasPendingBindings reports false until invalidateAll sets bit 0x1
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class EditableRowBindingImpl extends EditFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 all come from these view ids, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.fieldLabel, 1);
        viewsWithIds.put(ViewIds.fieldInput, 2);
        viewsWithIds.put(ViewIds.fieldIcon, 3);
        viewsWithIds.put(ViewIds.fieldDivider, 4);
        viewsWithIds.put(ViewIds.fieldClear, 5);
        viewsWithIds.put(ViewIds.fieldError, 6);
    }
    private final LinearLayout rootLayout;

    public EditableRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array length: the root in slot 0 plus six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private EditableRowBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The slot order must match the base constructor's parameters. For example, slot 6
        // (fieldError) is passed third and slot 3 (fieldIcon) last.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flags is the whole pass. Without the clear,
            // hasPendingBindings would keep reporting work.
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
