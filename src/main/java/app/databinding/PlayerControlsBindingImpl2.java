/*
 * Concrete player controls binding with no variables or expressions. Its constructor maps seven
 * slots from the view tree, gives the views to PlayerControlsBinding3 and queues an initial pass.
 * executeBindings only clears the dirty flag, so the flag's sole effect is what hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class PlayerControlsBindingImpl2 extends PlayerControlsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Six child ids mapped to slots 1 to 6; slot 0 is the tagged root, which becomes
     * controlsLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.ViewIds.closeButton, 1);
        sViewsWithIds.put(AppIds.ViewIds.titleText, 2);
        sViewsWithIds.put(AppIds.ViewIds.playButton, 3);
        sViewsWithIds.put(AppIds.ViewIds.recycler, 4);
        sViewsWithIds.put(AppIds.ViewIds.animation, 5);
        sViewsWithIds.put(AppIds.ViewIds.nextButton, 6);
    }

    private long dirtyFlags;

    public PlayerControlsBindingImpl2(DataBindingComponent component, View view) {
        // Seven slots: the root plus the six ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, sViewsWithIds));
    }

    private PlayerControlsBindingImpl2(DataBindingComponent component, View view, Object[] bindings) {
        // Each argument is the view at its slot, ordered to match the parent's parameters: close
        // 1, play 3, next 6, animation 5, root 0, recycler 4, title 2.
        super(component, view, 0, (ImageButton) bindings[1], (ImageButton) bindings[3], (ImageButton) bindings[6], (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (MaterialTextView) bindings[2]);
        dirtyFlags = ((long) (-1));
        // The root's binding tag is cleared once resolved.
        controlsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        // Every id returns true; nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions, so clearing the flag is the whole pass.
            dirtyFlags = (long) 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != ((long) 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only compared with zero, so 1 simply marks a pass pending.
            dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so always false.
        return false;
    }
}
