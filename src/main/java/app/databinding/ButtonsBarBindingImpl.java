/*
 * Binds a bar with an image, a divider, a button and an image button, none of which takes bound
 * data. The public constructor has mapBindings collect five views into an array, and the private
 * one passes them to the superclass. executeBindings only clears the dirty flag that invalidateAll
 * sets, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class ButtonsBarBindingImpl extends ButtonBarBinding2  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.buttonsBarImage, 1);
        sViewsWithIds.put(ViewIds.buttonsBarDivider, 2);
        sViewsWithIds.put(ViewIds.buttonsBarButton, 3);
        sViewsWithIds.put(ViewIds.buttonsBarImageButton, 4);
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
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and ignores the value, since there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }
    

    private ButtonsBarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3
        // (buttonsBarButton) comes first and the root from slot 0 comes second.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public ButtonsBarBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
