/*
 * Concrete binding for the main tabbed screen. Two included layouts go to slots 2 and 3, and five
 * id lookups fill slot 1 and slots 4 to 7; mapBindings builds eight slots, and the constructor
 * passes them on by position. Pending checks, invalidation and execution each handle this
 * binding's own mask first and then the toolbar and network error child bindings, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import resources.Ids;
import resources.Layouts;

public class MainTabsBindingImpl2 extends MainTabsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;


    static {
        // Eight slots, with the includes attached under the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include takes slot 2 and the network error include takes slot 3.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar", "layout_network_error"}, new int[] {2, 3}, new int[] {Layouts.layout_toolbar, Layouts.layout_network_error});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The divider sits in slot 1, right after the root, and the tabs, the pager and the two
        // fragment containers follow at 4 to 7.
        VIEWS_WITH_IDS.put(Ids.mainTabsDivider, 1);
        VIEWS_WITH_IDS.put(Ids.mainTabs, 4);
        VIEWS_WITH_IDS.put(Ids.mainTabsPager, 5);
        VIEWS_WITH_IDS.put(Ids.detailFragment, 6);
        VIEWS_WITH_IDS.put(Ids.homeFragment, 7);
    }

    private long dirtyFlags;

    public MainTabsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainTabsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings; the parent receives the
        // slots in its own parameter order, not in slot order.
        super(bindingComponent, root, 2
                        , (ConstraintLayout) bindings[0]
                        , (FragmentContainerView) bindings[7]
                        , (FragmentContainerView) bindings[6]
                        , (ItemActionBinding) bindings[3]
                        , (TabLayout) bindings[4]
                        , (AppToolbarBinding) bindings[2]
                        , (View) bindings[1]
                        , (ViewPager2) bindings[5]
        );
        this.dirtyFlags = -1L;
        // Only the root's tag is cleared here; the other views were found by id.
        this.rootLayout.setTag(null);
        setContainedBinding(networkErrorLayout);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }

        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above the two reserved by the local field count.
            dirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so the whole tree rebinds together.
        toolbarLayout.invalidateAll();
        networkErrorLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(networkErrorLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
