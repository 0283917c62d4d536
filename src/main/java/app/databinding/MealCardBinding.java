/*
 * Builds a meal card binding from an inflated layout. It maps twelve view ids to slots 1 to 12 and
 * the root ConstraintLayout to slot 0, passes the views to the base class in the base's own
 * parameter order, and keeps the root in a private field. Nothing else is bound, so each rebind
 * just clears the dirty flags.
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

public class MealCardBinding extends CardItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers fix where each view lands in the array read below, not the order the base
        // expects. For example, cardRootFrame at 10 is the first argument and cardThumb at 1 is
        // the ninth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardThumb, 1);
        sViewsWithIds.put(R.id.cardTitle, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.cardContainer, 4);
        sViewsWithIds.put(R.id.cardIcon, 5);
        sViewsWithIds.put(R.id.cardDate, 6);
        sViewsWithIds.put(R.id.cardBadge, 7);
        sViewsWithIds.put(R.id.cardValue, 8);
        sViewsWithIds.put(R.id.cardSubtitle, 9);
        sViewsWithIds.put(R.id.cardRootFrame, 10);
        sViewsWithIds.put(R.id.cardImage, 11);
        sViewsWithIds.put(R.id.cardAction, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MealCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13, one more than the highest slot (12), so every mapped id has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MealCardBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // The root is not one of the base's parameters, so it is read from slot 0 here and its tag
        // is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs on the next rebind
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here, and the call returns true for any id.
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
