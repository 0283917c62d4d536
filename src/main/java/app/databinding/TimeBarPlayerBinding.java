/*
 * Binds a layout whose top-level views arrive as an array; the first of them is passed to
 * ViewDataBinding as the root. It declares no variables. Slots 0 to 3 are found by binding tag and
 * have their tags cleared, and slots 4 and 5 are the pause and play buttons found by id. A rebind
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimeBarPlayerBinding extends MediaControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.ViewIds.mediaPauseButton, 4);
        sViewsWithIds.put(app.ViewIds.mediaPlayButton, 5);
    }

    private long mDirtyFlags = -1L;


    private TimeBarPlayerBinding(final DataBindingComponent bindingComponent, final View[] root, final Object[] bindings) {
        // Argument order differs from slot order: the time bar from slot 0 goes last, and the play
        // button from slot 5 comes before the pause button from slot 4.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (pl.lanvovio.dietandtraining.core.common.SimpleTimeBar) bindings[0]
            );
        this.elapsedText.setTag(null);
        this.durationText.setTag(null);
        this.artwork.setTag(null);
        this.timeBar.setTag(null);
        // The array form of setRootTag tags each top-level view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id returns true.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public TimeBarPlayerBinding(final DataBindingComponent bindingComponent, final View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
