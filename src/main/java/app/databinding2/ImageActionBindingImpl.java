/*
 * Concrete image_action binding: mapBindings fills seven slots, the root ConstraintLayout at 0 and
 * the six id-tagged views at 1 to 6, and the constructor passes them to ImageActionBinding. The
 * only variable is the TipItem view model, which setVariable routes to setViewModel. No expression
 * reads it, so executeBindings just clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql.BindingKeys;

import app.graphql.ViewIds;

import valtaria.tips.ui.TipItem;

public class ImageActionBindingImpl extends ImageActionBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image_action_divider, 1);
        sViewsWithIds.put(ViewIds.image_action_close_button, 2);
        sViewsWithIds.put(ViewIds.image_action_body_text, 3);
        sViewsWithIds.put(ViewIds.image_action_icon_image, 4);
        sViewsWithIds.put(ViewIds.image_action_title_text, 5);
        sViewsWithIds.put(ViewIds.image_action_primary_button, 6);
    }


    public ImageActionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; slot 0, the root, becomes the container field.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[1]
                );
        // The container's mapped tag is reset to null.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingKeys.viewModel is accepted, and its value is cast to TipItem, so any other
        // type under that id throws ClassCastException; every other id returns false.
        if (BindingKeys.viewModel == variableId) {
            setViewModel((TipItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Stores the item only: no dirty flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable TipItem ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value set here, and hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
