/*
 * Binds a single TextView to the name of a TrainingExerciseGroupInfo. setItem, or setVariable with
 * BR.item, stores the item and sets dirty bit 1; invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, then writes the name to the text view when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.training.TrainingExerciseGroupInfo;
import resources.BR;

public class NameItemLayoutBinding extends ItemTextLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because the only view is the root, found at slot 0 by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public NameItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NameItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TrainingExerciseGroupInfo item = this.item;
        String trainingExerciseItemName = null;
        // The mask 3 covers both bits. For example, after setItem alone the flags are 1 and 1 & 3
        // = 1, so the text is set; after invalidateAll alone, 2 & 3 = 2, so it is set too.
        long itemDirtyFlags = dirtyFlags & 3L;
        if (itemDirtyFlags != 0L && item != null) {
            trainingExerciseItemName = item.getName();
        }

        if (itemDirtyFlags != 0L) {
            // With a null item, null is passed as the text.
            TextViewBindingAdapter.setText(this.textView, trainingExerciseItemName);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.item == variableId) {
            this.setItem((TrainingExerciseGroupInfo) variable);
        } else {
            // Unknown ids return false, so a caller can tell that the variable was not accepted.
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setItem(TrainingExerciseGroupInfo item) {
        this.item = item;
        synchronized (this) {
            // ORed in rather than assigned, so a pending bit 2 from invalidateAll is kept.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
