/*
 * Concrete binding for a form layout rooted in a ScrollView, feeding FormBaseBinding's constructor
 * with fourteen views. mapBindings fills a fifteen-slot array: slot 0 is the root and slots 1 to
 * 14 come from sViewsWithIds. The private constructor reorders them into the parameter order of
 * the super call and keeps the ScrollView in its own field. The layout has no variables, so
 * binding work reduces to clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class FormScrollBinding extends FormBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView rootScrollView;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 14; the count passed to mapBindings must be one more than the
        // highest slot, here 15, or the array would be too short to hold slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.form_title, 1);
        sViewsWithIds.put(ViewIds.form_header_layout, 2);
        sViewsWithIds.put(ViewIds.form_label_text, 3);
        sViewsWithIds.put(ViewIds.form_description_text, 4);
        sViewsWithIds.put(ViewIds.first_field_layout, 5);
        sViewsWithIds.put(ViewIds.first_field_input, 6);
        sViewsWithIds.put(ViewIds.first_field_hint, 7);
        sViewsWithIds.put(ViewIds.second_field_layout, 8);
        sViewsWithIds.put(ViewIds.second_field_input, 9);
        sViewsWithIds.put(ViewIds.second_field_hint, 10);
        sViewsWithIds.put(ViewIds.third_field_input, 11);
        sViewsWithIds.put(ViewIds.third_field_hint, 12);
        sViewsWithIds.put(ViewIds.form_footer_text, 13);
        sViewsWithIds.put(ViewIds.start_button, 14);
    }

    public FormScrollBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FormScrollBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_,
            Object[] bindings) {
        // Arguments follow the super parameter order, not slot order: for instance slot 3,
        // form_label_text, comes first, while slot 1, form_title, is thirteenth.
        super(dataBindingComponent, root_, 0,
                (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[14], (EditText) bindings[6], (EditText) bindings[9],
                (EditText) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[2],
                (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[12])
        ;
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the tag the layout used to mark its root during mapping.
        this.rootScrollView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int _variableId, @Nullable Object variableBinding) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no change ever schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
