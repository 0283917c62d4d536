/*
 * Concrete binding for a form screen rooted in a ScrollView. The public constructor asks
 * mapBindings for ten slots: slot 0 is the root and slots 1 to 9 are the ids registered in the
 * static block. The private constructor casts those slots into the parent's fields in the parent's
 * parameter order and keeps the root in its own field. It then marks the binding dirty and
 * requests a rebind. There are no variables or observed fields, so executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FormScreenBinding extends FormBinding4  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the private constructor; moving an id to
        // another slot without updating the cast gives a ClassCastException or the wrong view.
        viewIdMap.put(ViewIds.formTitle, 1);
        viewIdMap.put(ViewIds.formHeaderRow, 2);
        viewIdMap.put(ViewIds.formLabel, 3);
        viewIdMap.put(ViewIds.formValue, 4);
        viewIdMap.put(ViewIds.formInputRow, 5);
        viewIdMap.put(ViewIds.formInput, 6);
        viewIdMap.put(ViewIds.formMessage, 7);
        viewIdMap.put(ViewIds.formNote, 8);
        viewIdMap.put(ViewIds.formButton, 9);
    }

    /**
     * Dirty bits, guarded by synchronizing on this; only bit 0x1 is ever set.
     */
    private long dirtyFlags = -1;

    private final ScrollView scrollView;

    private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, not slot order. Slot 3 (label) goes first and
        // slot 1 (title) goes eighth, so each argument must be read against the parent's
        // signature.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[9]
                , (EditText) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[5]
                , (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[7]);
        // The root ScrollView has no field in the parent, so this class keeps it privately.
        this.scrollView = (ScrollView) bindings[0];
        // Clears the root's tag after mapping so the layout's own tag does not remain on the view.
        this.scrollView.setTag(null);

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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit before requestRebind so a later executeBindings pass sees
            // pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public FormScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root ScrollView plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
