/*
 * Binds a layout with a header, two tab layouts each paired with a MeasuredViewPager, and an
 * included network error layout whose binding is nested in this one. The static tables place 14
 * views by id plus the include in slot 2 of a 16-slot array. The constructor registers that nested
 * binding, and executeBindings, hasPendingBindings and invalidateAll each forward to it so the two
 * stay in step. This binding's own pass only clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pl.lanvovio.dietandtraining.core.common.MeasuredViewPager;

public class TabbedPagerBindingImpl extends TabPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // 16 is the slot count, matching the size passed to mapBindings. setIncludes records, for
        // the view at index 0, that the include named layout_network_error fills slot 2 with a
        // binding of networkErrorLayout.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0
            , new String[] {"layout_network_error"}
            , new int[] {2}
            , new int[] {AppIds.LayoutIds.networkErrorLayout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.ViewIds.divider, 1);
        viewIdMap.put(AppIds.ViewIds.footerLayout, 3);
        viewIdMap.put(AppIds.ViewIds.container, 4);
        viewIdMap.put(AppIds.ViewIds.rightIcon, 5);
        viewIdMap.put(AppIds.ViewIds.counterText, 6);
        viewIdMap.put(AppIds.ViewIds.tabContainer, 7);
        viewIdMap.put(AppIds.ViewIds.secondTabLayout, 8);
        viewIdMap.put(AppIds.ViewIds.secondPager, 9);
        viewIdMap.put(AppIds.ViewIds.headerLayout, 10);
        viewIdMap.put(AppIds.ViewIds.leftIcon, 11);
        viewIdMap.put(AppIds.ViewIds.pagerSubtitleText, 12);
        viewIdMap.put(AppIds.ViewIds.pagerTitleText, 13);
        viewIdMap.put(AppIds.ViewIds.tabLayout, 14);
        viewIdMap.put(AppIds.ViewIds.pager, 15);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    public TabbedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewIdMap));
    }
    private TabbedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 holds the binding made for the include rather than a view and is cast to
        // ItemActionBinding among the view arguments.
        super(bindingComponent, view, 1
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ItemActionBinding) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[14]
            , (TabLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (MeasuredViewPager) bindings[15]
            , (MeasuredViewPager) bindings[9]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links toolbarBinding to this binding as its container; this must come after the super
        // constructor has assigned that field.
        setContainedBinding(toolbarBinding);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean res = true;
        return res;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included layout's pending bindings within the same pass, after this binding's
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller checking only
        // this binding still sees it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
