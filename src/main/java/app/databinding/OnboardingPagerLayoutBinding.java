/*
 * Concrete binding for the onboarding layout. It maps six views into the OnboardingLayoutBinding
 * fields, clears the root's binding tag and requests a first rebind. It evaluates no expressions,
 * accepts no variables and observes no fields, so executeBindings only resets the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPagerView;
import resources.ViewIds;

public class OnboardingPagerLayoutBinding extends OnboardingLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer; the constructor sets it to -1 after the superclass constructor returns,
     * and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;

    public OnboardingPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, found by its binding tag; slots 1 to 5 come from the ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the barrier is slot 4, the button 3, the close
        // button 1, the frame 5, the pager 2 and the root 0.
        super(bindingComponent, root, 0, (Barrier) bindings[4], (Button) bindings[3], (ImageButton) bindings[1], (FrameLayout) bindings[5], (OnboardingPagerView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.root.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.closeButton, 1);
        sViewsWithIds.put(ViewIds.pager, 2);
        sViewsWithIds.put(ViewIds.button, 3);
        sViewsWithIds.put(ViewIds.barrier, 4);
        sViewsWithIds.put(ViewIds.frame, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
