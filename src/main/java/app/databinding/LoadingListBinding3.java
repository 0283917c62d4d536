/*
 * Binds a list screen's count and selection state to its root and progress bar. setCount and
 * setSelected store the boxed values in inherited fields and set dirty bits 0x1 and 0x2;
 * invalidateAll sets 0x4; each requests a rebind. executeBindings snapshots and clears the flags,
 * then redoes only the work whose bits are set. The selection drives the root's selected state and
 * the progress drawable, and the count decides whether the progress bar is visible.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import res.BR;
import api.operations.BodyImages;
import res.ViewIds;

public class LoadingListBinding3 extends CountListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the title and the recycler are placed by id, at slots 2 and 3. The root and the
     * progress bar fill slots 0 and 1, and only those two have their tags cleared in the
     * constructor.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.list_title, 2);
        viewIndexes.put(ViewIds.list_recycler, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private LoadingListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // The casts throw ClassCastException if the value is not an Integer or a Boolean. A
            // null passes through and is unboxed later to 0 or false.
            setCount((Integer) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            // Bit 0x2 marks only the selection as changed, so the next pass leaves the progress
            // bar's visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            // Bit 0x1 marks only the count, so the next pass does not reload the drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    // Applies the selection state and the count to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        Boolean selected = this.selected;
        boolean countGt1 = false;
        int selectedViewAndroidDrawableDrawableResource = 0;
        Drawable selectedViewProgressDrawable = null;
        int countSize = 0;
        boolean selected1 = false;

        // Mask 0x5 means the count changed or everything was invalidated. Example: setCount(3)
        // leaves the flags at 0x1, so countGt1 becomes true and the bar is shown, while 0x1 & 0x6
        // is 0 and the drawable is not reloaded. A count of null or 1 unboxes to a value not above
        // 1, and the bar is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            // read safeUnbox(count)
            countSize = ViewDataBinding.safeUnbox(count);


            // read safeUnbox(count) > 1
            countGt1 = (countSize) > (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // read safeUnbox(selected)
            selected1 = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (selected1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Picks the drawable resource by selection and loads it with AppCompatResources, using
            // the progress bar's own context.
            selectedViewAndroidDrawableDrawableResource = selected1 ? BodyImages.progress_selected : BodyImages.progress_default;

            selectedViewProgressDrawable = AppCompatResources.getDrawable(this.progressBar.getContext(), selectedViewAndroidDrawableDrawableResource);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Selection is applied to the root layout and to the progress drawable in the same
            // pass.
            this.rootLayout.setSelected(selected1);
            this.progressBar.setProgressDrawable(selectedViewProgressDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setVisible(this.progressBar, countGt1);
        }
    }

    // Tells whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, 0x5 and 0x6, so one invalidation redoes both the count
            // work and the selection work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public LoadingListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, progress bar, title and recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
