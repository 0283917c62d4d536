/*
 * Concrete binding for the main screen: a ConstraintLayout root, a NonSwipeableViewPager, an
 * AHBottomNavigation bar and a fragment container. Of the bindings here, it is the only one whose
 * executeBindings changes a view. When the bit set by invalidateAll is present, executeBindings
 * sets the pager's offscreen page limit to 5. The constructor ends with invalidateAll, so that
 * setting is applied on the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import api.operations.ViewIds;
import pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager;

public class MainNavigationBinding extends MainBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the navigation bar and fragment host are found by id. Slots 0 and 1, the root and
        // the pager, are filled by mapBindings from their binding tags.
        viewIdMap.put(ViewIds.bottomNav, 2);
        viewIdMap.put(ViewIds.fragmentHost, 3);
    }

    private long dirtyFlags = -1L;

    public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, viewIdMap));
    }

    private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AHBottomNavigation) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (NonSwipeableViewPager) bindings[1]
        );
        // Those binding tags are cleared from the root container and pager once the views are
        // held.
        this.container.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, and the view is touched outside it, so
        // a concurrent invalidateAll is kept for the next run rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the first run sets the limit; a second
        // run sees 0 and skips it until invalidateAll sets 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.pager.setOffscreenPageLimit(5);
        }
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
