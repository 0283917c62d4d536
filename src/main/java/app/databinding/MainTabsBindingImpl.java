/*
 * Binds a main tabs layout given as an array of root views, with no data variables. mapBindings
 * walks every root to fill twelve slots: two from binding tags and ten from the id table. The
 * constructor passes them to the parent binding with roots[0] as its root, clears the two tags and
 * records the binding on all roots. It then schedules a first pass that only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainTabsBindingImpl extends MainTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 0 and 1 are left for the text label and the card found by tag. The id table
        // therefore runs from 2 to 11, one below the count of 12.
        viewIdMap.put(app.ViewIds.tabsContainer, 2);
        viewIdMap.put(app.ViewIds.tabsImage, 3);
        viewIdMap.put(app.ViewIds.tabsSwitch, 4);
        viewIdMap.put(app.ViewIds.tabsDivider, 5);
        viewIdMap.put(app.ViewIds.tabLayout, 6);
        viewIdMap.put(app.ViewIds.viewPager, 7);
        viewIdMap.put(app.ViewIds.tabsLabel, 8);
        viewIdMap.put(app.ViewIds.tabsSecondImage, 9);
        viewIdMap.put(app.ViewIds.firstGroup, 10);
        viewIdMap.put(app.ViewIds.secondGroup, 11);
    }

    private long dirtyFlags = -1L;
    public MainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, includes, viewIdMap));
    }
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent receives roots[0] as its root view. The card from slot 1 and the label from
        // slot 0 are passed as ordinary fields.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.cardView.setTag(null);
        this.textB.setTag(null);
        // Tagging every root lets the binding be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
