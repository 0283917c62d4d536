/*
 * Builds the pause overlay binding from a four-slot array: slot 0 is the root ConstraintLayout and
 * slots 1 to 3 are the id-only button, label and animation view. The layout has no binding
 * expressions, so the dirty flag only records whether the first pass has run. invalidateAll in the
 * constructor sets it to 1, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import res.ViewIds;

public class PlayerPauseBindingImpl extends PlayerPauseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The label view is looked up by ViewIds.title_text and reaches labelView through slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pause_button, 1);
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.animation_view, 3);
    }

    private long mDirtyFlags = -1L;

    public PlayerPauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerPauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the PlayerPauseBinding constructor: bindings[1] goes to
        // pauseButton, bindings[0] to controlsLayout, bindings[3] to animationView and bindings[2]
        // to labelView.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root carries a layout processor tag. setRootTag then links this binding to the
        // root view.
        this.controlsLayout.setTag(null);
        setRootTag(root);

        // invalidate all binding fields and request rebind
        invalidateAll();
    }

    // to check for rebind requests of any dynamic binding field
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because invalidateAll sets the flag to
            // 1.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
