/*
 * Concrete binding that shows a TrainingExerciseEquipment's name in a single TextView. setItem
 * stores the value and sets bit 0, and invalidateAll sets bit 1. Either call schedules
 * executeBindings, which reads and clears the flags and, if bit 0 or bit 1 was set, writes
 * getName() into nameText. Both views are located without an id map, and the constructor clears
 * their tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.training.model.TrainingExerciseEquipment;
import res.BindingIds;

public class ItemNameImplBinding extends ItemNameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;

    public ItemNameImplBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNameImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the name view. Both are bound, so both
        // have their tags cleared.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setItem that runs afterwards sets
            // a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingExerciseEquipment trainingExerciseEquipment = this.item;
        String itemName = null;
        String nameTextValue = null;
        // With a null item the name stays null, so the text is cleared rather than left showing an
        // earlier value.
        if ((dirtyFlags & 3) != 0) {
            if (trainingExerciseEquipment != null) {
                itemName = trainingExerciseEquipment.getName();
            }
            nameTextValue = itemName;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind, which mask 3 in executeBindings accepts just like a
            // new item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingIds.equipment is handled; other ids return false. The cast is unchecked, so
        // a value of the wrong type under that id throws ClassCastException.
        if (BindingIds.equipment != variableId) {
            variableSet = false;
        } else {
            setItem((TrainingExerciseEquipment) variable);
        }
        return variableSet;
    }

    public void setItem(TrainingExerciseEquipment item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property listeners are notified before the rebind that will apply bit 0 is scheduled.
        notifyPropertyChanged(BindingIds.equipment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
