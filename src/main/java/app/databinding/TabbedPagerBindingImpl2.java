/*
 * Concrete tabbed pager binding with no variables: it maps four slots, passes the app bar, tabs
 * and pager to TabbedPagerBinding and keeps the root ConstraintLayout privately because the parent
 * constructor takes no root. executeBindings only clears the dirty flag, which invalidateAll sets
 * and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.lanvovio.dietandtraining.ui.common.AppBarView;

public class TabbedPagerBindingImpl2 extends TabbedPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 3 are found by id; slot 0 is the root, found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.ViewIds.appBar, 1);
        sViewsWithIds.put(AppIds.ViewIds.tabs, 2);
        sViewsWithIds.put(AppIds.ViewIds.pager, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TabbedPagerBindingImpl2(DataBindingComponent component, View view) {
        // Four slots: root, app bar, tabs and pager.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    private TabbedPagerBindingImpl2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppBarView) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        dirtyFlags = ((long) (-1));
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once resolved.
        rootLayout.setTag(null);
        setRootTag(view);
        // Queues the initial pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object bindingObject) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, resetting the flag is the whole pass.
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
            // Only compared with zero, so 1 marks a pass pending.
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
