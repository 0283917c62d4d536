/*
 * Maps a statistics layout: six TextViews get slots 1 to 6 and the root ConstraintLayout gets slot
 * 0. The text views go to the base class and the root stays in a private field. No variables are
 * bound, so rebinding only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class StatsBinding2 extends StatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // statsCaption is at slot 1 and statsValue at slot 3. With the base order below,
        // bindings[1] is the first argument and bindings[3] is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statsCaption, 1);
        sViewsWithIds.put(R.id.statsLabel, 2);
        sViewsWithIds.put(R.id.statsValue, 3);
        sViewsWithIds.put(R.id.statsUnit, 4);
        sViewsWithIds.put(R.id.statsSummary, 5);
        sViewsWithIds.put(R.id.statsHint, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public StatsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StatsBinding2(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The arguments follow the base parameter order (caption, hint, label, summary, unit,
        // value), each the slot its id is mapped to above.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The root is read from slot 0 here because the base class takes only the six text views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is kept, because this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
