/*
 * Binds a TrainingProgramTag to a header layout by writing its name into a private title TextView.
 * setUser stores the tag in the inherited item field, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the name whenever that bit or the full-rebind bit 0x2 is set. The
 * header container found by id is passed to ContainerLayoutBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import resources.BindingIds;
import resources.ViewIds;
import app.tiles.TrainingProgramTag;

public class ItemHeaderBinding2 extends ContainerLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.headerContainer, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the mapped array; executeBindings is the only place that writes its text.
     */
    @NonNull
    private final TextView titleView;

    private long mDirtyFlags = -1L;

    public ItemHeaderBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title, and 2 the header container registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind, which mask 0x3 in executeBindings also treats as a
            // reason to rewrite the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (BindingIds.user == variableId) {
            setUser((TrainingProgramTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Not an override, so it is reached either directly or through setVariable with
     * BindingIds.user.
     */
    public void setUser(@Nullable TrainingProgramTag item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.user);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingProgramTag objectItem = this.item;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag leaves itemName null, so the title text is cleared; for example,
            // setUser(null) followed by a pass empties the header.
            if (objectItem != null) {
                // read item.name
                itemName = objectItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
