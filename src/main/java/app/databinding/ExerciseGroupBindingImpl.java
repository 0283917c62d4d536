/*
 * Shows an exercise group's title in a group row. setGroup stores the entity, ORs in bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a copy of the flags
 * and clears them under the lock. When either bit is set, it reads the title and writes it to
 * descriptionText, writing null when no group is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.BR;
import resources.ViewIds;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

public class ExerciseGroupBindingImpl extends ExerciseGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from these ids. Slot 0 is the root, and slot 1 is not listed, so it is
        // resolved from the layout's binding tags.
        viewsWithIds.put(ViewIds.groupLabel, 2);
        viewsWithIds.put(ViewIds.groupSubtitle, 3);
        viewsWithIds.put(ViewIds.groupCounter, 4);
    }
    private final ConstraintLayout rootLayout;

    public ExerciseGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, the tagged view in slot 1 and three id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ExerciseGroupBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending 0x1. For example, setGroup followed by invalidateAll
            // leaves just 0x2, which still passes the 0x3 test, so the title is rewritten either
            // way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.group == variableId) {
            // A value of another type throws ClassCastException. Null passes the cast and clears
            // the title on the next pass.
            setGroup((ExerciseGroupEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(ExerciseGroupEntity Group) {
        this.group = Group;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The copy and the clear happen under one lock, so a setGroup that runs during the
            // pass sets a new bit and schedules another pass.
            this.dirtyFlags = 0;
        }
        ExerciseGroupEntity group = this.group;
        String groupTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null group yields a null title, which clears the text instead of throwing.
                    groupTitle = ((group) != (null)) ? (group.getTitle()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, groupTitle);
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
